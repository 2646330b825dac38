/*
 * Converts chapter JSON objects to ChapterDTO and back with Moshi, handing each value to a
 * per-type adapter that is obtained from the Moshi instance at construction. fromJson walks the
 * object key by key and matches names against options by index. It then builds the DTO either
 * through the plain constructor or, when subchapters was absent, through a cached reflective
 * constructor that applies that parameter's default. toJson writes the same JSON names, so keys
 * such as course and season map back to courseIdDto and seasonIdDto. The adapters and the cached
 * constructor are the only state, and they are shared across calls.
 */
package com.evvaria.data.rest.response.courses


import com.evvaria.data.rest.response.IdDTO

import java.lang.reflect.Constructor
import java.util.Date

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

public class ChapterDTOJsonAdapter(moshi: Moshi): JsonAdapter<ChapterDTO>() {
	/**
	 * Holds the constructor that takes a trailing mask and marker, looked up on the first read
	 * that lacks subchapters. It is volatile so other threads see it once set; a race between
	 * threads only repeats the lookup of the same constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<ChapterDTO>? = null

	/**
	 * selectName returns a position in this list, and the when branches in fromJson depend on that
	 * order, from 0 for id to 17 for brightcove_video_id. Inserting or reordering a name shifts
	 * every later branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id",
	"title", "uuid", "type", "abstract", "number", "course", "season", "instructors", "slug",
	"offline_enabled", "video_thumb_url", "video_thumb_url_alt_text", "duration_secs", "duration",
	"subchapters", "available_at", "brightcove_video_id")

	/**
	 * Shared by id, uuid and duration, which are all non-null. The trailing name only labels the
	 * property in errors raised while the adapter is built, so an adapter reused for several
	 * fields carries just one name.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	emptySet(), "title")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
	"number")

	private val idDTOAdapter: JsonAdapter<IdDTO> = moshi.adapter(IdDTO::class.java, emptySet(), "courseIdDto")

	private val nullableIdDTOAdapter: JsonAdapter<IdDTO?> = moshi.adapter(IdDTO::class.java,
	emptySet(), "seasonIdDto")

	/**
	 * Required list: a JSON null for instructors fails, unlike subchapters, which uses the
	 * nullable list adapter further down.
	 */
	private val listOfInstructorDTOAdapter: JsonAdapter<List<InstructorDTO>> =
			moshi.adapter(Types.newParameterizedType(MutableList::class.java, InstructorDTO::class.java), emptySet(),
	"instructors")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
			emptySet(), "offline_enabled")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
	"duration_secs")

	private val nullableListOfSubchapterDTOAdapter: JsonAdapter<List<SubchapterDTO>?> =
			moshi.adapter(Types.newParameterizedType(MutableList::class.java, SubchapterDTO::class.java), emptySet(),
	"subchapters")

	private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
	"available_at")

	@Suppress("DEPRECATION")
	public override fun toString(): String {
		// Yields the fixed text GeneratedJsonAdapter(ChapterDTO); 32 is only the initial buffer
		// capacity.
		return buildString(32) {
			append("GeneratedJsonAdapter(").append("ChapterDTO").append(')')
		}
	}

	@Suppress("LocalVariableName")
	public override fun fromJson(reader: JsonReader): ChapterDTO {
		// Every property starts null so that absence can be detected after the loop; required ones
		// are checked only when the DTO is built.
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

		// All 32 bits start set, and only bit 15, the position of subchapters among the
		// constructor parameters, is ever cleared.
		var mask0: Int = -1

		reader.beginObject()
		// Repeated keys are accepted and the last occurrence wins, because each branch simply
		// overwrites its variable.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown keys are skipped together with their values, so extra fields in the
					// payload do not fail the read.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					id_1 = stringAdapter.fromJson(reader)
					// An explicit JSON null for a required property fails immediately, whereas a
					// missing key fails only after the loop with a missing-property error.
					if (id_1 == null) {
						throw Util.unexpectedNull("id", "id", reader)
					}
				}
				// Optional properties accept null and leave the variable null, the same result as
				// an absent key.
				1 -> title = nullableStringAdapter.fromJson(reader)
				2 -> {
					uuid = stringAdapter.fromJson(reader)
					if (uuid == null) {
						throw Util.unexpectedNull("uuid", "uuid",
								reader)
					}
				}
				3 -> type = nullableStringAdapter.fromJson(reader)
				4 -> abstract = nullableStringAdapter.fromJson(reader)
				5 -> number = nullableIntAdapter.fromJson(reader)
				6 -> {
					courseIdDto = idDTOAdapter.fromJson(reader)
					if (courseIdDto == null) {
						// The error names both the Kotlin property courseIdDto and the JSON key
						// course, so the message points at either side of the mapping.
						throw Util.unexpectedNull("courseIdDto", "course", reader)
					}
				}
				7 -> seasonIdDto = nullableIdDTOAdapter.fromJson(reader)
				8 -> {
					instructors = listOfInstructorDTOAdapter.fromJson(reader)
					if (instructors == null) {
						throw Util.unexpectedNull("instructors", "instructors", reader)
					}
				}
				9 -> slug = nullableStringAdapter.fromJson(reader)
				10 -> offline_enabled = nullableBooleanAdapter.fromJson(reader)
				11 -> video_thumb_url = nullableStringAdapter.fromJson(reader)
				12 -> video_thumb_url_alt_text = nullableStringAdapter.fromJson(reader)
				13 -> {
					duration_secs = longAdapter.fromJson(reader)
					if (duration_secs == null) {
						throw Util.unexpectedNull("duration_secs", "duration_secs", reader)
					}
				}
				14 -> {
					duration = stringAdapter.fromJson(reader)
					if (duration == null) {
						throw Util.unexpectedNull("duration", "duration", reader)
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
		reader.endObject()
		// Equality holds exactly when the subchapters key appeared, even with a null value, so
		// every parameter has a value and the normal constructor is enough. For example,
		// {"subchapters":null,...} leaves mask0 at 0xffff7fff and keeps null, while omitting the
		// key leaves -1 and takes the reflective branch so the declared default applies.
		if (mask0 == 0xffff7fff.toInt()) {
			@Suppress("UNCHECKED_CAST")
			return ChapterDTO(
					id = id_1 ?: throw Util.missingProperty("id", "id", reader),
					title = title,
					uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
					type = type,
					abstract = abstract,
					number = number,
					courseIdDto = courseIdDto ?: throw Util.missingProperty("courseIdDto", "course", reader),
					seasonIdDto = seasonIdDto,
					instructors = instructors ?: throw Util.missingProperty("instructors",
							"instructors", reader),
					slug = slug,
					offline_enabled = offline_enabled,
					video_thumb_url = video_thumb_url,
					video_thumb_url_alt_text = video_thumb_url_alt_text,
					duration_secs = duration_secs ?: throw Util.missingProperty("duration_secs",
							"duration_secs", reader),
					duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
					subchapters = subchapters,
					available_at = available_at,
					brightcove_video_id = brightcove_video_id
			)
		} else {
			// Looks up the constructor with all 18 parameter types in declaration order, plus an
			// int mask and the marker class. The types must match ChapterDTO's parameters exactly,
			// or the lookup throws.
			val localConstructor: Constructor<ChapterDTO> = this.constructorRef ?:
			ChapterDTO::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, String::class.java,
					String::class.java, Int::class.javaObjectType, IdDTO::class.java,
					IdDTO::class.java, List::class.java, String::class.java,
					Boolean::class.javaObjectType, String::class.java, String::class.java,
					Long::class.javaPrimitiveType, String::class.java, List::class.java,
					Date::class.java, String::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				this.constructorRef = it
			}
			// Arguments follow the lookup's order; mask0 selects defaults and the trailing null
			// fills the marker slot. Required values are still checked here, so a missing id fails
			// the same way in both branches.
			return localConstructor.newInstance(
					id_1 ?: throw Util.missingProperty("id", "id", reader),
					title,
					uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
					type,
					abstract,
					number,
					courseIdDto ?: throw Util.missingProperty("courseIdDto", "course", reader),
					seasonIdDto,
					instructors ?: throw Util.missingProperty("instructors", "instructors", reader),
					slug,
					offline_enabled,
					video_thumb_url,
					video_thumb_url_alt_text,
					duration_secs ?: throw Util.missingProperty("duration_secs", "duration_secs", reader),
					duration ?: throw Util.missingProperty("duration", "duration", reader),
					subchapters,
					available_at,
					brightcove_video_id,
					mask0,
					null
			)
		}
	}

	@Suppress("LocalVariableName")
	public override fun toJson(writer: JsonWriter, value_: ChapterDTO?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Writes every property in a fixed order under its JSON name. With a writer whose
		// serializeNulls is off, null-valued keys such as title are dropped from the output.
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.name("uuid")
		stringAdapter.toJson(writer, value_.uuid)
		writer.name("type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.name("abstract")
		nullableStringAdapter.toJson(writer, value_.abstract)
		writer.name("number")
		nullableIntAdapter.toJson(writer, value_.number)
		writer.name("course")
		// Written under course, the same key fromJson reads into courseIdDto, so this adapter can
		// read its own output.
		idDTOAdapter.toJson(writer, value_.courseIdDto)
		writer.name("season")
		nullableIdDTOAdapter.toJson(writer, value_.seasonIdDto)
		writer.name("instructors")
		listOfInstructorDTOAdapter.toJson(writer, value_.instructors)
		writer.name("slug")
		nullableStringAdapter.toJson(writer, value_.slug)
		writer.name("offline_enabled")
		nullableBooleanAdapter.toJson(writer, value_.offline_enabled)
		writer.name("video_thumb_url")
		nullableStringAdapter.toJson(writer, value_.video_thumb_url)
		writer.name("video_thumb_url_alt_text")
		nullableStringAdapter.toJson(writer, value_.video_thumb_url_alt_text)
		writer.name("duration_secs")
		longAdapter.toJson(writer, value_.duration_secs)
		writer.name("duration")
		stringAdapter.toJson(writer, value_.duration)
		writer.name("subchapters")
		nullableListOfSubchapterDTOAdapter.toJson(writer, value_.subchapters)
		writer.name("available_at")
		nullableDateAdapter.toJson(writer, value_.available_at)
		writer.name("brightcove_video_id")
		nullableStringAdapter.toJson(writer, value_.brightcove_video_id)
		writer.endObject()
	}
}
