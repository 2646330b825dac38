/*
 * Converts ResetPasswordDTO to and from a JSON object with one boolean field, "success". Reading
 * collects the value into a nullable local and builds the DTO only after the object closes.
 * Because of that, a missing or null field throws instead of quietly becoming false. Writing emits
 * the field on every call.
 */
package com.evvaria.data.rest.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordDTO>() {
  /**
   * selectName returns 0 for "success" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResetPasswordDTO").append(')') }

  public override fun fromJson(reader: JsonReader): ResetPasswordDTO {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once; an absent field is caught below by missingProperty.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResetPasswordDTO(
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordDTO?): Unit {
    // A null DTO is rejected; callers need nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
