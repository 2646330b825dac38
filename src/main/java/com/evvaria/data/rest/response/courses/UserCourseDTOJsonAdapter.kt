/*
 * Reads and writes UserCourseDTO JSON through Moshi's streaming API, and Moshi finds this adapter
 * by its class name because UserCourseDTO is marked @JsonClass(generateAdapter = true). The
 * options table maps each name to an index that fromJson's when dispatches on, and shared adapters
 * built once from the given Moshi decode each value. The required id and course_id are checked
 * after the object closes. toJson writes the same nine names in the same order.
 */
package com.evvaria.data.rest.response.courses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

class UserCourseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCourseDTO>() {

    /**
     * These positions must stay in step with the when branches in fromJson. Here the JSON names
     * equal the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "course_id", "profile_id",
        "profile_uuid", "updated_at", "completed_at", "resume_chapter_id", "enrolled",
        "progress_entries")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "profile_id")

    /**
     * This adapter serves both updated_at and completed_at. Moshi has no built-in Date adapter, so
     * one must be registered on the Moshi passed in.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "updated_at")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enrolled")

    /**
     * Types.newParameterizedType builds List<ChapterProgressDTO>, so each element goes through
     * Moshi's adapter for ChapterProgressDTO. A JSON null leaves the list null rather than empty.
     */
    private val nullableListOfChapterProgressDTOAdapter:
        JsonAdapter<List<ChapterProgressDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ChapterProgressDTO::class.java), emptySet(), "progress_entries")

    override fun toString(): String = "GeneratedJsonAdapter(UserCourseDTO)"

    override fun fromJson(reader: JsonReader): UserCourseDTO {
        var id: String? = null
        var course_id: String? = null
        var profile_id: String? = null
        var profile_uuid: String? = null
        var updated_at: Date? = null
        var completed_at: Date? = null
        var resume_chapter_id: String? = null
        var enrolled: Boolean? = null
        var progress_entries: List<ChapterProgressDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id or course_id throws at once, while an absent key is
                // caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                1 -> course_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("course_id",
                    "course_id", reader)
                2 -> profile_id = nullableStringAdapter.fromJson(reader)
                3 -> profile_uuid = nullableStringAdapter.fromJson(reader)
                4 -> updated_at = nullableDateAdapter.fromJson(reader)
                5 -> completed_at = nullableDateAdapter.fromJson(reader)
                6 -> resume_chapter_id = nullableStringAdapter.fromJson(reader)
                // An absent or null enrolled stays null here, and the default of true is applied
                // only in UserCourseDTO.toModel.
                7 -> enrolled = nullableBooleanAdapter.fromJson(reader)
                8 -> progress_entries = nullableListOfChapterProgressDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, so unknown
                    // keys do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"1","course_id":"7"} alone produces a DTO with every optional field
        // null, while dropping course_id throws.
        return UserCourseDTO(
            id = id ?: throw missingProperty("id", "id", reader),
            course_id = course_id ?: throw missingProperty("course_id", "course_id", reader),
            profile_id = profile_id,
            profile_uuid = profile_uuid,
            updated_at = updated_at,
            completed_at = completed_at,
            resume_chapter_id = resume_chapter_id,
            enrolled = enrolled,
            progress_entries = progress_entries
        )
    }

    /**
     * A null value throws rather than writing JSON null unless the adapter is wrapped with
     * nullSafe(). Nullable fields are always named, and the writer's serializeNulls setting
     * decides whether their nulls appear.
     */
    override fun toJson(writer: JsonWriter, value_: UserCourseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("course_id")
        stringAdapter.toJson(writer, value_.course_id)
        writer.name("profile_id")
        nullableStringAdapter.toJson(writer, value_.profile_id)
        writer.name("profile_uuid")
        nullableStringAdapter.toJson(writer, value_.profile_uuid)
        writer.name("updated_at")
        nullableDateAdapter.toJson(writer, value_.updated_at)
        writer.name("completed_at")
        nullableDateAdapter.toJson(writer, value_.completed_at)
        writer.name("resume_chapter_id")
        nullableStringAdapter.toJson(writer, value_.resume_chapter_id)
        writer.name("enrolled")
        nullableBooleanAdapter.toJson(writer, value_.enrolled)
        writer.name("progress_entries")
        nullableListOfChapterProgressDTOAdapter.toJson(writer, value_.progress_entries)
        writer.endObject()
    }
}
