package com.evvaria.data.rest.response.courses

import bi.z_2

import pf.a0_2
import pf.e0_2
import pf.q_2
import pf.v_2

/**
 * Every field is optional, so unlike the course adapter it needs no required-field checks and no
 * defaults mask.
 */
class CourseDocumentDTOJsonAdapter(
    moshi: e0_2
) : q_2<CourseDocumentDTO>() {
    /**
     * Branches 0 to 2 in fromJson are positions in this list. Reordering the names means
     * renumbering the branches.
     */
    private val options: v_2.a_2 = v_2.a_2.a("id", "title", "is_workbook")

    /**
     * One instance reads both id and title.
     */
    private val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java, z_2.v, "id")

    private val nullableBooleanAdapter: q_2<Boolean?> = moshi.c(Boolean::class.javaObjectType, z_2.v, "is_workbook")

    override fun toString(): String {
        // Capacity 39 is 21 for "GeneratedJsonAdapter(", 17 for "CourseDocumentDTO" and 1 for ")".
        return StringBuilder(39).apply { append("GeneratedJsonAdapter(").append("CourseDocumentDTO").append(')') }.toString()
    }

    /**
     * Missing keys, explicit nulls and unknown names never throw. Each field simply ends as null.
     */
    override fun fromJson(reader: v_2): CourseDocumentDTO {
        var id: String? = null
        var title: String? = null
        var isWorkbook: Boolean? = null
        reader.b()
        while (reader.hasNext()) {
            when (reader.F(options)) {
                -1 -> {
                    // Names not in options set no field.
                    reader.J()
                    reader.s()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> isWorkbook = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.e()
        // The primary constructor always fits because no parameter relies on a default.
        return CourseDocumentDTO(
                id = id,
                title = title,
                is_workbook = isWorkbook
        )
    }

    /**
     * Writes all three keys in fixed order, even when their values are null. Only a null outer
     * value is refused.
     */
    override fun toJson(writer: a0_2, value_: CourseDocumentDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.l("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.l("is_workbook")
        nullableBooleanAdapter.toJson(writer, value_.is_workbook)
        writer.f()
    }
}
