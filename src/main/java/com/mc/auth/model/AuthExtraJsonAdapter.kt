/*
 * Maps AuthExtra to and from a JSON object with the keys id_token and raw_info. Reading marks each
 * key it sees by clearing a bit in mask0. It then builds the object directly when both keys were
 * present, or through the cached Kotlin defaults constructor otherwise. Writing emits both keys in
 * a fixed order.
 */
package com.mc.auth.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

internal class AuthExtraJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthExtra>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id_token", "raw_info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "idToken")

  /**
   * Looked up through a parameterized type so that both String type arguments of the map are kept.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "rawInfo")

  @Volatile
  private var constructorRef: Constructor<AuthExtra>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AuthExtra").append(')') }

  override fun fromJson(reader: JsonReader): AuthExtra {
    var idToken: String? = null
    var rawInfo: Map<String, String>? = null
    // Bit 0 tracks id_token and bit 1 tracks raw_info; a bit still set at the end means that
    // parameter falls back to its default.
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
          idToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          rawInfo = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // With both keys seen, -1 and ~1 and ~2 gives -4. A body with only id_token gives -2, which
    // goes to the defaults constructor instead.
    return if (mask0 == -4) {
      AuthExtra(
        idToken = idToken,
        rawInfo = rawInfo
      )
    } else {
      // Looked up once and stored in constructorRef; threads racing here may each look it up, and
      // the last write is kept.
      val localConstructor: Constructor<AuthExtra> = this.constructorRef ?:
          AuthExtra::class.java.getDeclaredConstructor(String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          idToken,
          rawInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthExtra?) {
    // Null input throws; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_token")
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.name("raw_info")
    nullableMapOfStringStringAdapter.toJson(writer, value_.rawInfo)
    writer.endObject()
  }
}
