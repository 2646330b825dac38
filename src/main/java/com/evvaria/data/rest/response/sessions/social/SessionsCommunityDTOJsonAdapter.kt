/*
 * Reads and writes SessionsCommunityDTO as a JSON object with one name key. fromJson tracks in a
 * bitmask whether name arrived, then uses either the plain constructor or Kotlin's reflected
 * defaults constructor, which it caches.
 */
package com.evvaria.data.rest.response.sessions.social

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionsCommunityDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SessionsCommunityDTO>() {

  @Volatile
  private var constructorRef: Constructor<SessionsCommunityDTO>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SessionsCommunityDTO").append(')') }

  override fun fromJson(reader: JsonReader): SessionsCommunityDTO {
    var name: String? = null
    // All bits set means every defaulted parameter is missing; bit 0 stands for name.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, so name was read, even as JSON null, and no default is needed.
    return if (mask0 == -2) {
      SessionsCommunityDTO(
        name = name
      )
    } else {
      // Kotlin's defaults constructor takes the arguments, then the mask where set bits select
      // defaults, then a null marker.
      val localConstructor: Constructor<SessionsCommunityDTO> = this.constructorRef ?:
          SessionsCommunityDTO::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SessionsCommunityDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
