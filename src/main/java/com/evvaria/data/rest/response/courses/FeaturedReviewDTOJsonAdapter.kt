/*
 * Reads and writes FeaturedReviewDTO as a JSON object with five string keys. The options table
 * fixes each key's index, and fromJson uses it to route values into local variables before calling
 * the constructor once at the end. toJson writes the same keys in the same order. All five fields
 * share one nullable String adapter, so every key is optional and an explicit JSON null is
 * accepted.
 */
package com.evvaria.data.rest.response.courses

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

@Suppress("unused")
class FeaturedReviewDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturedReviewDTO>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val options = JsonReader.Options.of(
            "name",
            "location",
            "review",
            "curated_image",
            "curated_image_alt_text"
        )
        this.options = options
        val emptySet = emptySet<Annotation>()
        // The "name" argument only labels the adapter; the same instance reads and writes all five
        // fields.
        val adapter = moshi.adapter<String?>(String::class.java, emptySet, "name")
        this.nullableStringAdapter = adapter
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("FeaturedReviewDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): FeaturedReviewDTO {
        reader.beginObject()
        var name: String? = null
        var location: String? = null
        var review: String? = null
        var curated_image: String? = null
        var curated_image_alt_text: String? = null
        while (reader.hasNext()) {
            // The indexes follow the Options.of list, from 0 for name through 4 for
            // curated_image_alt_text; unknown keys give -1 and are skipped along with their
            // values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> location = this.nullableStringAdapter.fromJson(reader)
                2 -> review = this.nullableStringAdapter.fromJson(reader)
                3 -> curated_image = this.nullableStringAdapter.fromJson(reader)
                4 -> curated_image_alt_text = this.nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject must follow the loop so that the reader sits after the closing brace when it
        // returns to the caller.
        reader.endObject()
        
        return FeaturedReviewDTO(
            name = name,
            location = location,
            review = review,
            curated_image = curated_image,
            curated_image_alt_text = curated_image_alt_text
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturedReviewDTO?) {
        // Writing a null value needs the adapter wrapped with nullSafe(); here it throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("location")
        this.nullableStringAdapter.toJson(writer, value_.location)
        writer.name("review")
        this.nullableStringAdapter.toJson(writer, value_.review)
        writer.name("curated_image")
        this.nullableStringAdapter.toJson(writer, value_.curated_image)
        writer.name("curated_image_alt_text")
        this.nullableStringAdapter.toJson(writer, value_.curated_image_alt_text)
        writer.endObject()
    }
}
