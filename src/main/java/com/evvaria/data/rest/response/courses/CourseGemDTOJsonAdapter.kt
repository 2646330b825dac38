package com.evvaria.data.rest.response.courses

import pf.a0_2
import pf.e0_2
import pf.q_2
import pf.v_2

@Suppress("unused")
class CourseGemDTOJsonAdapter(
    moshi: e0_2
) : q_2<CourseGemDTO>() {
    private val options: v_2.a_2
    private val nullableStringAdapter: q_2<String?>

    init {
        val options = v_2.a_2.a(
            "title",
            "image_url",
            "image_url_alt_text"
        )
        this.options = options
        val emptySet = emptySet<Annotation>()
        val adapter = moshi.c<String?>(String::class.java, emptySet, "title")
        this.nullableStringAdapter = adapter
    }

    /**
     * Capacity 34 is the 21-character prefix, 12 for the class name and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("CourseGemDTO").append(')')
        }

    override fun fromJson(reader: v_2): CourseGemDTO {
        reader.b()
        var title: String? = null
        var image_url: String? = null
        var image_url_alt_text: String? = null
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options, so changing one list means
            // changing the other.
            when (reader.F(this.options)) {
                -1 -> {
                    // Branch -1 assigns nothing, so names outside options leave every field as it
                    // was.
                    reader.J()
                    reader.s()
                }
                // A repeated name overwrites the earlier value; an absent name leaves its field
                // null.
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> image_url = this.nullableStringAdapter.fromJson(reader)
                2 -> image_url_alt_text = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        
        return CourseGemDTO(
            title = title,
            image_url = image_url,
            image_url_alt_text = image_url_alt_text
        )
    }

    override fun toJson(writer: a0_2, value_: CourseGemDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.l("image_url")
        this.nullableStringAdapter.toJson(writer, value_.image_url)
        writer.l("image_url_alt_text")
        this.nullableStringAdapter.toJson(writer, value_.image_url_alt_text)
        writer.f()
    }
}
