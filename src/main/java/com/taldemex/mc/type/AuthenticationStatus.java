/*
 * Converts status strings to constants by scanning values() for an equal rawValue; a string that
 * matches none, null included, yields the fallback instead of throwing.
 */
package com.taldemex.mc.type;

public enum AuthenticationStatus {
  PENDING("pending"),

  AUTHENTICATED("authenticated"),

  EXPIRED("expired"),

  /**
   * Fallback returned by safeValueOf for raw values that match no other constant.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AuthenticationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static AuthenticationStatus safeValueOf(String rawValue) {
    for (AuthenticationStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
