/*
 * Reads and writes ContentRowTileImageDTO with Moshi's streaming API. One nullable-string adapter
 * serves all eight fields, chosen by the index of the matched key. Parsing starts every field as
 * null and fills only the keys it finds. No field is required, so a missing key never raises an
 * error. Writing emits all eight keys in a fixed order, passing nulls to the string adapter.
 */
package com.evvaria.data.rest.response.contentrow


import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class ContentRowTileImageDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContentRowTileImageDTO>() {

    /**
     * The order here must match the branches in fromJson. For example, "image_16x9" sits at index
     * 4, so its value fills image16x9.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("image_2x3", "image_2x3_alt_text", "image_4x3",
        "image_4x3_alt_text", "image_16x9", "image_16x9_alt_text", "cinematic_12x5",
        "cinematic_12x5_alt_text")
    /**
     * A single adapter is enough because every field is String?. "image2x3" is only the label
     * passed with the request.
     */
    private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "image2x3")

    override fun toString(): String {
        // 44 is the exact result length: 21 characters of prefix, plus 22 for the class name, plus
        // the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ContentRowTileImageDTO").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContentRowTileImageDTO {
        reader.beginObject()
        var image2x3:String? = null
        var image2x3AltText:String? = null
        var image4x3:String? = null
        var image4x3AltText:String? = null
        var image16x9:String? = null
        var image16x9AltText:String? = null
        var cinematic12x5:String? = null
        var cinematic12x5AltText:String? = null

        // A key that appears twice keeps its last value, because each match simply reassigns the
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields sent by
                    // the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null value yields null, the same as an absent key.
                0 -> image2x3 = nullableStringAdapter.fromJson(reader)
                1 -> image2x3AltText = nullableStringAdapter.fromJson(reader)
                2 -> image4x3 = nullableStringAdapter.fromJson(reader)
                3 -> image4x3AltText = nullableStringAdapter.fromJson(reader)
                4 -> image16x9 = nullableStringAdapter.fromJson(reader)
                5 -> image16x9AltText = nullableStringAdapter.fromJson(reader)
                6 -> cinematic12x5 = nullableStringAdapter.fromJson(reader)
                7 -> cinematic12x5AltText = nullableStringAdapter.fromJson(reader)
            }
        }
        // Closes the object only after every key has been consumed, as the reader requires.
        reader.endObject()
        // The arguments are positional and follow the constructor order, so reordering the class
        // properties means reordering this call.
        return ContentRowTileImageDTO(image2x3, image2x3AltText, image4x3, image4x3AltText, image16x9,
            image16x9AltText, cinematic12x5, cinematic12x5AltText)
    }

    override fun toJson(writer: JsonWriter, dto: ContentRowTileImageDTO?) {
        // Null input is rejected, so a nullable tile must be written through a null-safe wrapper.
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written with their snake_case JSON names, so the output can be read back by
        // fromJson.
        writer.name("image_2x3")
        nullableStringAdapter.toJson(writer, dto.image2x3)
        writer.name("image_2x3_alt_text")
        nullableStringAdapter.toJson(writer, dto.image2x3AltText)
        writer.name("image_4x3")
        nullableStringAdapter.toJson(writer, dto.image4x3)
        writer.name("image_4x3_alt_text")
        nullableStringAdapter.toJson(writer, dto.image4x3AltText)
        writer.name("image_16x9")
        nullableStringAdapter.toJson(writer, dto.image16x9)
        writer.name("image_16x9_alt_text")
        nullableStringAdapter.toJson(writer, dto.image16x9AltText)
        writer.name("cinematic_12x5")
        nullableStringAdapter.toJson(writer, dto.cinematic12x5)
        writer.name("cinematic_12x5_alt_text")
        nullableStringAdapter.toJson(writer, dto.cinematic12x5AltText)
        writer.endObject()
    }
}
