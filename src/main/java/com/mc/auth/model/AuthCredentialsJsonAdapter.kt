/*
 * Converts AuthCredentials to and from JSON objects with the keys token and auth_code. fromJson
 * reads keys in any order, skips unknown ones and records in a bit mask which keys were seen. That
 * mask decides whether the plain constructor can be called or whether defaults must be filled in
 * through the reflective one. toJson always writes both keys in a fixed order.
 */
package com.mc.auth.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

internal class AuthCredentialsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthCredentials>() {
  /**
   * Index order here matches the when branches below: 0 is token, 1 is auth_code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "auth_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Defaults constructor, looked up on first need and then cached; Volatile makes a cached value
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AuthCredentials>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AuthCredentials").append(')') }

  override fun fromJson(reader: JsonReader): AuthCredentials {
    var token: String? = null
    var authorizationCode: String? = null
    // All bits set means every parameter still takes its default; bit 0 is token and bit 1 is
    // authorizationCode.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          authorizationCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 has bits 0 and 1 cleared, so both keys were present, even if their values were null.
    // Example: {"token":"a"} leaves -1 and ~1 = -2, which takes the reflective path with
    // authorizationCode defaulted.
    return if (mask0 == -4) {
      AuthCredentials(
        token = token,
        authorizationCode = authorizationCode
      )
    } else {
      // Set bits in the mask tell the Kotlin defaults constructor which parameters get their
      // declared defaults; the trailing marker argument is passed as null.
      val localConstructor: Constructor<AuthCredentials> = this.constructorRef ?:
          AuthCredentials::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          token,
          authorizationCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthCredentials?) {
    // Null input throws; callers that need null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("auth_code")
    nullableStringAdapter.toJson(writer, value_.authorizationCode)
    writer.endObject()
  }
}
