/*
 * Converts JSON objects holding an id and a subchapters array to and from SubchapterListDTO.
 * fromJson matches names against options, requires id, and leaves subchapters null when it is
 * absent or null. toJson writes both names in a fixed order.
 */
package com.evvaria.data.rest.response.courses

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class SubchapterListDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SubchapterListDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subchapters")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

  /**
   * Built from a List<SubchapterDTO> parameterized type, so Moshi supplies a list adapter that
   * decodes each element through the adapter it resolves for SubchapterDTO.
   */
  private val nullableListOfSubchapterDTOAdapter: JsonAdapter<List<SubchapterDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SubchapterDTO::class.java), emptySet(), "subchapters")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SubchapterListDTO").append(')') }

  override fun fromJson(reader: JsonReader): SubchapterListDTO {
    reader.beginObject()
    var id: Long? = null
    var subchapters: List<SubchapterDTO>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped with their values, so extra fields in the response are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> subchapters = nullableListOfSubchapterDTOAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No parameter has a default, so the primary constructor is always used and no mask is kept; a
    // missing id throws missingProperty.
    return SubchapterListDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        subchapters = subchapters)
  }

  override fun toJson(writer: JsonWriter, dto: SubchapterListDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, dto.id)
    writer.name("subchapters")
    nullableListOfSubchapterDTOAdapter.toJson(writer, dto.subchapters)
    writer.endObject()
  }
}
