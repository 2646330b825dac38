package com.evvaria.data.rest.response.courses

import bi.z_2

import java.util.Date

import pf.a0_2
import pf.e0_2
import pf.q_2
import pf.v_2

import rf.c_2

public class ChapterProgressDTOJsonAdapter(moshi: e0_2): q_2<ChapterProgressDTO>() {
	/**
	 * Positions match the when branches in fromJson: "progress" and "cursor" sit at 6 and 7 and
	 * fill progressSecs and cursorSecs. Reordering one side without the other misroutes values.
	 */
	private val options: v_2.a_2 = v_2.a_2.a("id", "chapter_id",
	"completed", "updated_at", "user_course_id", "duration_secs", "progress", "cursor")

	private val stringAdapter: q_2<String> = moshi.c(String::class.java, z_2.v, "id")

	private val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java,
			z_2.v, "chapter_id")

	private val nullableBooleanAdapter: q_2<Boolean?> =
			moshi.c(Boolean::class.javaObjectType, z_2.v, "completed")

	private val nullableDateAdapter: q_2<Date?> = moshi.c(Date::class.java, z_2.v,
			"updated_at")

	/**
	 * One nullable Long adapter serves durationSecs, progressSecs and cursorSecs.
	 */
	private val nullableLongAdapter: q_2<Long?> = moshi.c(Long::class.javaObjectType, z_2.v,
			"durationSecs")

	@Suppress("DEPRECATION")
	public override fun toString(): String {
		// 40 is the exact length of "GeneratedJsonAdapter(ChapterProgressDTO)": 21 + 18 + 1.
		return buildString(40) {
			append("GeneratedJsonAdapter(").append("ChapterProgressDTO").append(')')
		}
	}

	@Suppress("LocalVariableName")
	public override fun fromJson(reader: v_2): ChapterProgressDTO {
		var id_1: String? = null
		var chapter_id: String? = null
		var completed: Boolean? = null
		var updated_at: Date? = null
		var userCourseId: String? = null
		var durationSecs: Long? = null
		var progressSecs: Long? = null
		var cursorSecs: Long? = null

		reader.b()
		while (reader.hasNext()) {
			when (reader.F(options)) {
				-1 -> {
					reader.J()
					reader.s()
				}
				0 -> {
					// Only id and user_course_id are required. A JSON null fails here, and an
					// absent key fails when the object is built below.
					id_1 = stringAdapter.fromJson(reader)
					if (id_1 == null) {
						throw c_2.n("id", "id", reader)
					}
				}
				1 -> chapter_id = nullableStringAdapter.fromJson(reader)
				2 -> completed = nullableBooleanAdapter.fromJson(reader)
				3 -> updated_at = nullableDateAdapter.fromJson(reader)
				4 -> {
					userCourseId = stringAdapter.fromJson(reader)
					if (userCourseId == null) {
						throw c_2.n("userCourseId", "user_course_id", reader)
					}
				}
				5 -> durationSecs = nullableLongAdapter.fromJson(reader)
				6 -> progressSecs = nullableLongAdapter.fromJson(reader)
				7 -> cursorSecs = nullableLongAdapter.fromJson(reader)
			}
		}
		reader.e()
		// No mask is kept because every constructor argument is passed, with absent optional keys
		// passed as null.
		return ChapterProgressDTO(
				id = id_1 ?: throw c_2.h("id", "id", reader),
				chapter_id = chapter_id,
				completed = completed,
				updated_at = updated_at,
				userCourseId = userCourseId ?: throw c_2.h("userCourseId", "user_course_id",
						reader),
				durationSecs = durationSecs,
				progressSecs = progressSecs,
				cursorSecs = cursorSecs
		)
	}

	@Suppress("LocalVariableName")
	public override fun toJson(writer: a0_2, value_: ChapterProgressDTO?) {
		// A null value is rejected rather than written as JSON null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.b()
		writer.l("id")
		stringAdapter.toJson(writer, value_.id)
		writer.l("chapter_id")
		nullableStringAdapter.toJson(writer, value_.chapter_id)
		writer.l("completed")
		nullableBooleanAdapter.toJson(writer, value_.completed)
		writer.l("updated_at")
		nullableDateAdapter.toJson(writer, value_.updated_at)
		writer.l("user_course_id")
		stringAdapter.toJson(writer, value_.userCourseId)
		writer.l("duration_secs")
		nullableLongAdapter.toJson(writer, value_.durationSecs)
		writer.l("progress")
		nullableLongAdapter.toJson(writer, value_.progressSecs)
		writer.l("cursor")
		nullableLongAdapter.toJson(writer, value_.cursorSecs)
		writer.f()
	}
}
