/*
 * Converts between LoginResponse and a JSON object with access_token and status keys, using one
 * shared nullable String adapter for both fields. fromJson matches each key by its index in
 * options and skips unknown keys. It records which keys actually appeared, so missing keys keep
 * the values a fresh LoginResponse() starts with. toJson always writes both names in a fixed
 * order.
 */
package com.mc.core.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
  /**
   * The order here fixes the indexes selectName returns: 0 for access_token and 1 for status,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_token")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoginResponse {
    var access_token: String? = null
    var status: String? = null
    // These flags tell a key sent as null apart from a missing key, since both leave the local
    // variable null.
    var access_tokenSet: Boolean = false
    var statusSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          access_token = nullableStringAdapter.fromJson(reader)
          access_tokenSet = true
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          statusSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginResponse().apply {
      // For example, {"status":"ok"} leaves access_token at its LoginResponse() default, while
      // {"access_token":null} sets it to null.
      this.access_token = if (access_tokenSet) access_token else this.access_token
      this.status = if (statusSet) status else this.status
    }
  }

  override fun toJson(writer: JsonWriter, value: LoginResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value.access_token)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
