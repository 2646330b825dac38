/*
 * Maps fixed lowercase wire strings to constants, with $UNKNOWN as the fallback.
 */
package com.taldemex.mc.type;

public enum AudioFriendlyStatus {
  NON("non"),
  SOMEWHAT("somewhat"),
  MOSTLY("mostly"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AudioFriendlyStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Case-sensitive linear scan. Null or unmatched input, such as "NON", returns $UNKNOWN.
   */
  public static AudioFriendlyStatus safeValueOf(String rawValue) {
    for (AudioFriendlyStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue;
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return this.rawValue;
  }
}
