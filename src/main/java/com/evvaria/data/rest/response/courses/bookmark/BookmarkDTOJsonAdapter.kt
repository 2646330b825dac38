/*
 * Reads and writes BookmarkDTO JSON, delegating each field to a per-type adapter taken from the
 * Moshi instance at construction. fromJson matches keys against the options table and records
 * which optional fields appeared in a bit mask. It then builds the object through the primary
 * constructor, or through a cached reflective constructor that fills in defaults when a field is
 * missing. toJson writes all four keys in a fixed order.
 */
package com.evvaria.data.rest.response.courses.bookmark

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BookmarkDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkDTO>() {
  /**
   * Key indices here match the when branches in fromJson, so reordering the names requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookmarkee_type", "id",
      "bookmarkee_id", "bookmarkee")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bookmarkee_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableBookmarkeeDTOAdapter: JsonAdapter<BookmarkeeDTO?> =
      moshi.adapter(BookmarkeeDTO::class.java, emptySet(), "bookmarkee")

  /**
   * Cached after the first reflective lookup; it is volatile so other threads see the stored
   * reference.
   */
  @Volatile
  private var constructorRef: Constructor<BookmarkDTO>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BookmarkDTO").append(')') }

  @Suppress("LocalVariableName")
  public override fun fromJson(reader: JsonReader): BookmarkDTO {
    reader.beginObject()
    var bookmarkee_type: String? = null
    var id: String? = null
    var bookmarkee_id: String? = null
    var bookmarkee: BookmarkeeDTO? = null
    // All bits start set, and a cleared bit marks an optional parameter that was read: bit 0 for
    // bookmarkee_type and bit 3 for bookmarkee, matching their constructor positions.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields don't fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bookmarkee_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null for id fails here, while an absent id fails after endObject
        // through missingProperty.
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> bookmarkee_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarkee_id", "bookmarkee_id",
            reader)
        3 -> {
          bookmarkee = nullableBookmarkeeDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Both optional properties present: call the primary constructor directly
    return if (mask0 == 0xfffffff6.toInt()) {
      BookmarkDTO(
        bookmarkee_type = bookmarkee_type,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bookmarkee_id = bookmarkee_id ?: throw Util.missingProperty("bookmarkee_id", "bookmarkee_id", reader),
        bookmarkee = bookmarkee
      )
    } else {
      val localConstructor: Constructor<BookmarkDTO> = this.constructorRef ?:
          BookmarkDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, BookmarkeeDTO::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Parameters whose bit stays set in mask0 take their declared defaults, here null; the
      // trailing null fills the marker argument.
      localConstructor.newInstance(
          bookmarkee_type,
          id ?: throw Util.missingProperty("id", "id", reader),
          bookmarkee_id ?: throw Util.missingProperty("bookmarkee_id", "bookmarkee_id", reader),
          bookmarkee,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BookmarkDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookmarkee_type")
    nullableStringAdapter.toJson(writer, value_.bookmarkee_type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bookmarkee_id")
    stringAdapter.toJson(writer, value_.bookmarkee_id)
    writer.name("bookmarkee")
    nullableBookmarkeeDTOAdapter.toJson(writer, value_.bookmarkee)
    writer.endObject()
  }
}
