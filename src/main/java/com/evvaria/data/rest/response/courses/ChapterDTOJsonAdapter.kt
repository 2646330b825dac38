package com.evvaria.data.rest.response.courses

import bi.z_2

import com.evvaria.data.rest.response.IdDTO

import java.lang.reflect.Constructor
import java.util.Date

import pf.a0_2
import pf.e0_2
import pf.i0
import pf.q_2
import pf.v_2

import rf.c_2

public class ChapterDTOJsonAdapter(moshi: e0_2): q_2<ChapterDTO>() {
	/**
	 * The reflective constructor lookup is cached here. Two threads may both miss and look it up,
	 * but each finds the same constructor, so a second write only repeats work.
	 */
	@Volatile
	private var constructorRef: Constructor<ChapterDTO>? = null

	/**
	 * Each name's position is its branch number in the fromJson when, and toJson writes in the
	 * same order. Adding or reordering a name means renumbering those branches.
	 */
	private val options: v_2.a_2 = v_2.a_2.a("id",
	"title", "uuid", "type", "abstract", "number", "course", "season", "instructors", "slug",
	"offline_enabled", "video_thumb_url", "video_thumb_url_alt_text", "duration_secs", "duration",
	"subchapters", "available_at", "brightcove_video_id")

	private val stringAdapter: q_2<String> = moshi.c(String::class.java, z_2.v, "id")

	private val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java,
	z_2.v, "title")

	private val nullableIntAdapter: q_2<Int?> = moshi.c(Int::class.javaObjectType, z_2.v,
	"number")

	private val idDTOAdapter: q_2<IdDTO> = moshi.c(IdDTO::class.java, z_2.v, "courseIdDto")

	private val nullableIdDTOAdapter: q_2<IdDTO?> = moshi.c(IdDTO::class.java,
	z_2.v, "seasonIdDto")

	private val listOfInstructorDTOAdapter: q_2<List<InstructorDTO>> =
			moshi.c(i0.d(MutableList::class.java, InstructorDTO::class.java), z_2.v,
	"instructors")

	private val nullableBooleanAdapter: q_2<Boolean?> = moshi.c(Boolean::class.javaObjectType,
			z_2.v, "offline_enabled")

	private val longAdapter: q_2<Long> = moshi.c(Long::class.javaPrimitiveType, z_2.v,
	"duration_secs")

	private val nullableListOfSubchapterDTOAdapter: q_2<List<SubchapterDTO>?> =
			moshi.c(i0.d(MutableList::class.java, SubchapterDTO::class.java), z_2.v,
	"subchapters")

	private val nullableDateAdapter: q_2<Date?> = moshi.c(Date::class.java, z_2.v,
	"available_at")

	@Suppress("DEPRECATION")
	public override fun toString(): String {
		// 32 is the exact length of "GeneratedJsonAdapter(ChapterDTO)": 21 + 10 + 1.
		return buildString(32) {
			append("GeneratedJsonAdapter(").append("ChapterDTO").append(')')
		}
	}

	@Suppress("LocalVariableName")
	public override fun fromJson(reader: v_2): ChapterDTO {
		var id_1: String? = null

		var title: String? = null

		var uuid: String? = null

		var type: String? = null

		var abstract: String? = null

		var number: Int? = null

		var courseIdDto: IdDTO? = null

		var seasonIdDto: IdDTO? = null

		var instructors: List<InstructorDTO>? = null

		var slug: String? = null

		var offline_enabled: Boolean? = null

		var video_thumb_url: String? = null

		var video_thumb_url_alt_text: String? = null

		var duration_secs: Long? = null

		var duration: String? = null

		var subchapters: List<SubchapterDTO>? = null

		var available_at: Date? = null

		var brightcove_video_id: String? = null

		// This starts with all bits set. Only bit 15 (subchapters, the sixteenth parameter) is
		// ever cleared, so after parsing it is either -1 or 0xffff7fff.
		var mask0: Int = -1

		reader.b()
		while (reader.hasNext()) {
			when (reader.F(options)) {
				-1 -> {
					// Names outside options land here, and nothing from them is stored.
					reader.J()
					reader.s()
				}
				0 -> {
					// A JSON null for a required field fails here and names the field. A required
					// field that never appears fails only when the object is built below.
					id_1 = stringAdapter.fromJson(reader)
					if (id_1 == null) {
						throw c_2.n("id", "id", reader)
					}
				}
				1 -> title = nullableStringAdapter.fromJson(reader)
				2 -> {
					uuid = stringAdapter.fromJson(reader)
					if (uuid == null) {
						throw c_2.n("uuid", "uuid",
								reader)
					}
				}
				3 -> type = nullableStringAdapter.fromJson(reader)
				4 -> abstract = nullableStringAdapter.fromJson(reader)
				5 -> number = nullableIntAdapter.fromJson(reader)
				6 -> {
					courseIdDto = idDTOAdapter.fromJson(reader)
					if (courseIdDto == null) {
						throw c_2.n("courseIdDto", "course", reader)
					}
				}
				7 -> seasonIdDto = nullableIdDTOAdapter.fromJson(reader)
				8 -> {
					instructors = listOfInstructorDTOAdapter.fromJson(reader)
					if (instructors == null) {
						throw c_2.n("instructors", "instructors", reader)
					}
				}
				9 -> slug = nullableStringAdapter.fromJson(reader)
				10 -> offline_enabled = nullableBooleanAdapter.fromJson(reader)
				11 -> video_thumb_url = nullableStringAdapter.fromJson(reader)
				12 -> video_thumb_url_alt_text = nullableStringAdapter.fromJson(reader)
				13 -> {
					duration_secs = longAdapter.fromJson(reader)
					if (duration_secs == null) {
						throw c_2.n("duration_secs", "duration_secs", reader)
					}
				}
				14 -> {
					// duration is read with the non-null string adapter, so unlike title or slug
					// it is required.
					duration = stringAdapter.fromJson(reader)
					if (duration == null) {
						throw c_2.n("duration", "duration", reader)
					}
				}
				15 -> {
					subchapters = nullableListOfSubchapterDTOAdapter.fromJson(reader)
					// Clearing bit 15 tells the defaults constructor that subchapters was given
					mask0 = mask0 and 0xffff7fff.toInt()
				}
				16 -> available_at = nullableDateAdapter.fromJson(reader)
				17 -> brightcove_video_id = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.e()
		// This matches only when subchapters appeared, even as null. Then the plain constructor
		// gets every value; otherwise the defaults constructor runs so ChapterDTO's own default
		// for subchapters applies.
		if (mask0 == 0xffff7fff.toInt()) {
			@Suppress("UNCHECKED_CAST")
			return ChapterDTO(
					id = id_1 ?: throw c_2.h("id", "id", reader),
					title = title,
					uuid = uuid ?: throw c_2.h("uuid", "uuid", reader),
					type = type,
					abstract = abstract,
					number = number,
					courseIdDto = courseIdDto ?: throw c_2.h("courseIdDto", "course", reader),
					seasonIdDto = seasonIdDto,
					instructors = instructors ?: throw c_2.h("instructors",
							"instructors", reader),
					slug = slug,
					offline_enabled = offline_enabled,
					video_thumb_url = video_thumb_url,
					video_thumb_url_alt_text = video_thumb_url_alt_text,
					duration_secs = duration_secs ?: throw c_2.h("duration_secs",
							"duration_secs", reader),
					duration = duration ?: throw c_2.h("duration", "duration", reader),
					subchapters = subchapters,
					available_at = available_at,
					brightcove_video_id = brightcove_video_id
			)
		} else {
			// The parameter list is ChapterDTO's eighteen properties in order, then the int mask
			// and one final marker parameter. This is the constructor Kotlin generates for default
			// arguments, so ChapterDTO's property types and order must stay in step with this
			// list.
			val localConstructor: Constructor<ChapterDTO> = this.constructorRef ?:
			ChapterDTO::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, String::class.java,
					String::class.java, Int::class.javaObjectType, IdDTO::class.java,
					IdDTO::class.java, List::class.java, String::class.java,
					Boolean::class.javaObjectType, String::class.java, String::class.java,
					Long::class.javaPrimitiveType, String::class.java, List::class.java,
					Date::class.java, String::class.java, Int::class.javaPrimitiveType,
					c_2.c).also {
				this.constructorRef = it
			}
			// Bit 15 of mask0 is still set here, so the constructor ignores the subchapters
			// argument and uses its default. The trailing null fills the marker parameter.
			return localConstructor.newInstance(
					id_1 ?: throw c_2.h("id", "id", reader),
					title,
					uuid ?: throw c_2.h("uuid", "uuid", reader),
					type,
					abstract,
					number,
					courseIdDto ?: throw c_2.h("courseIdDto", "course", reader),
					seasonIdDto,
					instructors ?: throw c_2.h("instructors", "instructors", reader),
					slug,
					offline_enabled,
					video_thumb_url,
					video_thumb_url_alt_text,
					duration_secs ?: throw c_2.h("duration_secs", "duration_secs", reader),
					duration ?: throw c_2.h("duration", "duration", reader),
					subchapters,
					available_at,
					brightcove_video_id,
					mask0,
					null
			)
		}
	}

	@Suppress("LocalVariableName")
	public override fun toJson(writer: a0_2, value_: ChapterDTO?) {
		// A null ChapterDTO is rejected rather than written as JSON null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Every property goes to its adapter, null ones included, in options order. Kotlin names
		// map back to JSON names, e.g. courseIdDto becomes "course" and seasonIdDto becomes
		// "season".
		writer.b()
		writer.l("id")
		stringAdapter.toJson(writer, value_.id)
		writer.l("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.l("uuid")
		stringAdapter.toJson(writer, value_.uuid)
		writer.l("type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.l("abstract")
		nullableStringAdapter.toJson(writer, value_.abstract)
		writer.l("number")
		nullableIntAdapter.toJson(writer, value_.number)
		writer.l("course")
		idDTOAdapter.toJson(writer, value_.courseIdDto)
		writer.l("season")
		nullableIdDTOAdapter.toJson(writer, value_.seasonIdDto)
		writer.l("instructors")
		listOfInstructorDTOAdapter.toJson(writer, value_.instructors)
		writer.l("slug")
		nullableStringAdapter.toJson(writer, value_.slug)
		writer.l("offline_enabled")
		nullableBooleanAdapter.toJson(writer, value_.offline_enabled)
		writer.l("video_thumb_url")
		nullableStringAdapter.toJson(writer, value_.video_thumb_url)
		writer.l("video_thumb_url_alt_text")
		nullableStringAdapter.toJson(writer, value_.video_thumb_url_alt_text)
		writer.l("duration_secs")
		longAdapter.toJson(writer, value_.duration_secs)
		writer.l("duration")
		stringAdapter.toJson(writer, value_.duration)
		writer.l("subchapters")
		nullableListOfSubchapterDTOAdapter.toJson(writer, value_.subchapters)
		writer.l("available_at")
		nullableDateAdapter.toJson(writer, value_.available_at)
		writer.l("brightcove_video_id")
		nullableStringAdapter.toJson(writer, value_.brightcove_video_id)
		writer.f()
	}
}
