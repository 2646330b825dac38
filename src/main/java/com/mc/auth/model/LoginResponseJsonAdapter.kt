/*
 * Builds a LoginResponse from the JSON keys access_token and status and writes both keys back. The
 * class has only a no-argument constructor. Reading therefore first collects values and flags,
 * then creates the object and assigns each property whose key appeared.
 */
package com.mc.auth.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class LoginResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoginResponse {
    var accessToken: String? = null
    var status: String? = null

    // These flags separate an absent key from an explicit null, so an absent key leaves the
    // property's own initializer in place.
    var _set__accessToken = false
    var _set_status = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          _set__accessToken = true
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          _set_status = true
        }
      }
    }
    reader.endObject()
    // Example: {"status":"needs_confirm"} sets only status, so requiresAccountLinking() is true
    // and isSuccess is false.
    val result = LoginResponse()
    if (_set__accessToken) {
        result.accessToken = accessToken
    }
    if (_set_status) {
        result.status = status
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    // Null input throws; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
