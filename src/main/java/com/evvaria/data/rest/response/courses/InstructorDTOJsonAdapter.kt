/*
 * Reads and writes InstructorDTO as JSON, requiring a non-null id and treating the other four keys
 * as optional. fromJson collects values into locals and tracks, in an int mask, which defaulted
 * parameters were seen. If all three were present it calls the constructor directly; otherwise it
 * calls the Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson
 * writes all five keys in the order of the options table.
 */
package com.evvaria.data.rest.response.courses

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

@Suppress("unused")
class InstructorDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstructorDTO>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val options = JsonReader.Options.of(
            "id",
            "name",
            "bio",
            "headshot_url",
            "headshot_url_alt_text"
        )
        this.options = options
        val emptySet = emptySet<Annotation>()
        // Two adapters are kept: a non-null one for id, so that JSON null there is an error, and a
        // nullable one shared by name and the three defaulted fields.
        val idAdapter = moshi.adapter<String>(String::class.java, emptySet, "id")
        this.stringAdapter = idAdapter
        val emptySet2 = emptySet<Annotation>()
        val nameAdapter = moshi.adapter<String?>(String::class.java, emptySet2, "name")
        this.nullableStringAdapter = nameAdapter
    }

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("InstructorDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): InstructorDTO {
        reader.beginObject()
        // The mask starts with all bits set. Bits 0x4, 0x8 and 0x10 stand for bio, headshot_url
        // and headshot_url_alt_text, and each is cleared when its key is read, even if the value
        // is null.
        var mask: Int = -1
        var id: String? = null
        var name: String? = null
        var bio: String? = null
        var headshot_url: String? = null
        var headshot_url_alt_text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for id throws at once, while an absent id is caught
                    // after the loop by missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // name has no default, so reading it touches no mask bit, and if it is absent it
                // is passed as null.
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    bio = this.nullableStringAdapter.fromJson(reader)
                    // Force-clear the bit at 0x00000004
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    headshot_url = this.nullableStringAdapter.fromJson(reader)
                    // Force-clear the bit at 0x00000008
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    headshot_url_alt_text = this.nullableStringAdapter.fromJson(reader)
                    // Force-clear the bit at 0x00000010
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // -29 is -1 with 0x4, 0x8 and 0x10 cleared (-1 minus 28), meaning all three defaulted keys
        // were present; bits 0x1 and 0x2, for id and name, stay set in both branches.
        return if (mask == -29) {
            // All parameters with defaults are provided, evaluate the constructor directly
            @Suppress("UNCHECKED_CAST")
            InstructorDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                bio = bio,
                headshot_url = headshot_url,
                headshot_url_alt_text = headshot_url_alt_text
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<InstructorDTO> = this.constructorRef ?:
                        InstructorDTO::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            // A set bit makes the constructor use a default: with bio absent, mask is -25, 0x4
            // stays set and bio becomes null. The looked-up types must match five Strings, the int
            // mask and Util.DEFAULT_CONSTRUCTOR_MARKER.
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                bio,
                headshot_url,
                headshot_url_alt_text,
                mask,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<InstructorDTO>? = null

    override fun toJson(writer: JsonWriter, value_: InstructorDTO?) {
        // A null value throws, so callers that need null support wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key, id included, is written, but with the writer's serializeNulls off, Moshi
        // omits a name whose value is null.
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("bio")
        this.nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("headshot_url")
        this.nullableStringAdapter.toJson(writer, value_.headshot_url)
        writer.name("headshot_url_alt_text")
        this.nullableStringAdapter.toJson(writer, value_.headshot_url_alt_text)
        writer.endObject()
    }
}
