/*
 * Reads and writes UserBenefitsDTO as a JSON object with "name", "display_name" and "value". Only
 * "name" is required: it must be present and non-null, while the other two stay null when absent.
 * "value" accepts any JSON type through Moshi's Any adapter, so callers receive maps, lists,
 * strings, numbers or booleans. Unknown names are skipped, so extra server fields don't break
 * parsing.
 */
package com.evvaria.data.rest.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserBenefitsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserBenefitsDTO>() {
  /**
   * The order of these names sets the indices 0, 1 and 2 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "display_name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "display_name")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserBenefitsDTO").append(')') }

  public override fun fromJson(reader: JsonReader): UserBenefitsDTO {
    var name: String? = null
    var display_name: String? = null
    var value: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null name throws here, while an absent one is caught after endObject.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> display_name = nullableStringAdapter.fromJson(reader)
        2 -> value = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"display_name":"Gold"} without "name" reaches here with name null and throws
    // missingProperty.
    return UserBenefitsDTO(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        display_name = display_name,
        value = value
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserBenefitsDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
