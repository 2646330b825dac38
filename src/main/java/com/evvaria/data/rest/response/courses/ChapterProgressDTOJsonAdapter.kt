/*
 * Reads and writes ChapterProgressDTO JSON with Moshi, walking the object's keys once and
 * collecting each value into a local. It then calls the data class constructor directly, since
 * none of its parameters has a default to fill. Only id and user_course_id are required; every
 * other key may be absent or null. toJson emits the same eight JSON names, so its output uses the
 * names fromJson expects.
 */
package com.evvaria.data.rest.response.courses


import java.util.Date

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

public class ChapterProgressDTOJsonAdapter(moshi: Moshi): JsonAdapter<ChapterProgressDTO>() {
	/**
	 * selectName returns a position in this list, which the when branches in fromJson rely on.
	 * progress and cursor are the JSON names for progressSecs and cursorSecs.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "chapter_id",
	"completed", "updated_at", "user_course_id", "duration_secs", "progress", "cursor")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "chapter_id")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
			moshi.adapter(Boolean::class.javaObjectType, emptySet(), "completed")

	private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
			"updated_at")

	/**
	 * One nullable Long adapter serves duration_secs, progress and cursor, so a JSON null leaves
	 * the property null instead of failing.
	 */
	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
			"durationSecs")

	@Suppress("DEPRECATION")
	public override fun toString(): String {
		return buildString(40) {
			append("GeneratedJsonAdapter(").append("ChapterProgressDTO").append(')')
		}
	}

	@Suppress("LocalVariableName")
	public override fun fromJson(reader: JsonReader): ChapterProgressDTO {
		var id_1: String? = null
		var chapter_id: String? = null
		var completed: Boolean? = null
		var updated_at: Date? = null
		var userCourseId: String? = null
		var durationSecs: Long? = null
		var progressSecs: Long? = null
		var cursorSecs: Long? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unrecognised keys are skipped along with their values.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					id_1 = stringAdapter.fromJson(reader)
					// An explicit null for id throws right away; an absent id is caught after the
					// loop by missingProperty.
					if (id_1 == null) {
						throw Util.unexpectedNull("id", "id", reader)
					}
				}
				1 -> chapter_id = nullableStringAdapter.fromJson(reader)
				2 -> completed = nullableBooleanAdapter.fromJson(reader)
				3 -> updated_at = nullableDateAdapter.fromJson(reader)
				4 -> {
					// The same required check as id, reported under both the Kotlin name
					// userCourseId and the JSON key user_course_id.
					userCourseId = stringAdapter.fromJson(reader)
					if (userCourseId == null) {
						throw Util.unexpectedNull("userCourseId", "user_course_id", reader)
					}
				}
				5 -> durationSecs = nullableLongAdapter.fromJson(reader)
				6 -> progressSecs = nullableLongAdapter.fromJson(reader)
				7 -> cursorSecs = nullableLongAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Repeated keys keep their last value. For example, {"id":"a","user_course_id":"u"} yields
		// a DTO with every other property null.
		return ChapterProgressDTO(
				id = id_1 ?: throw Util.missingProperty("id", "id", reader),
				chapter_id = chapter_id,
				completed = completed,
				updated_at = updated_at,
				userCourseId = userCourseId ?: throw Util.missingProperty("userCourseId", "user_course_id",
						reader),
				durationSecs = durationSecs,
				progressSecs = progressSecs,
				cursorSecs = cursorSecs
		)
	}

	@Suppress("LocalVariableName")
	public override fun toJson(writer: JsonWriter, value_: ChapterProgressDTO?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys are written in the same order as options, and null properties are dropped unless
		// the writer serializes nulls.
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("chapter_id")
		nullableStringAdapter.toJson(writer, value_.chapter_id)
		writer.name("completed")
		nullableBooleanAdapter.toJson(writer, value_.completed)
		writer.name("updated_at")
		nullableDateAdapter.toJson(writer, value_.updated_at)
		writer.name("user_course_id")
		stringAdapter.toJson(writer, value_.userCourseId)
		writer.name("duration_secs")
		nullableLongAdapter.toJson(writer, value_.durationSecs)
		writer.name("progress")
		nullableLongAdapter.toJson(writer, value_.progressSecs)
		writer.name("cursor")
		nullableLongAdapter.toJson(writer, value_.cursorSecs)
		writer.endObject()
	}
}
