/*
 * Converts SessionsSocialFeedDTO to and from a JSON object with results, cursor and community
 * keys, delegating each value to a Moshi adapter built once in the constructor. fromJson fills
 * locals in any key order and requires results to be present and non-null. It then picks a
 * constructor from a bitmask recording which defaulted parameters arrived.
 */
package com.evvaria.data.rest.response.sessions.social

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SessionsSocialFeedDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SessionsSocialFeedDTO>() {

  @Volatile
  private var constructorRef: Constructor<SessionsSocialFeedDTO>? = null

  /**
   * The order of names here gives the indices 0, 1 and 2 that selectName returns to the when
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("results", "cursor", "community")

  private val listOfSessionsSocialPostDTOAdapter: JsonAdapter<List<SessionsSocialPostDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SessionsSocialPostDTO::class.java), emptySet(), "results")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cursor")

  private val nullableSessionsCommunityDTOAdapter: JsonAdapter<SessionsCommunityDTO?> =
      moshi.adapter(SessionsCommunityDTO::class.java, emptySet(), "community")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SessionsSocialFeedDTO").append(')') }

  override fun fromJson(reader: JsonReader): SessionsSocialFeedDTO {
    var results: List<SessionsSocialPostDTO>? = null
    var cursor: String? = null
    var community: SessionsCommunityDTO? = null
    // Bit 2 stands for community, the third parameter and the only one with a default. Cursor gets
    // no bit, so a missing cursor simply stays null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for results throws here, while an absent results key is caught after the
          // loop.
          results = listOfSessionsSocialPostDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("results", "results", reader)
        }
        1 -> {
          cursor = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          community = nullableSessionsCommunityDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 is -1 with bit 2 cleared, so community was read and the direct constructor suffices.
    // Otherwise the mask stays -1 and community takes its default.
    return if (mask0 == -5) {
      @Suppress("UNCHECKED_CAST")
      SessionsSocialFeedDTO(
        results = results ?: throw Util.missingProperty("results", "results", reader),
        cursor = cursor,
        community = community
      )
    } else {
      // Looked up once and cached in constructorRef. Its parameters are the three fields, the mask
      // and the marker.
      val localConstructor: Constructor<SessionsSocialFeedDTO> = this.constructorRef ?:
          SessionsSocialFeedDTO::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, SessionsCommunityDTO::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          results ?: throw Util.missingProperty("results", "results", reader),
          cursor,
          community,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all three keys, with a null cursor or community passed through the nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value: SessionsSocialFeedDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfSessionsSocialPostDTOAdapter.toJson(writer, value.results)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value.cursor)
    writer.name("community")
    nullableSessionsCommunityDTOAdapter.toJson(writer, value.community)
    writer.endObject()
  }
}
