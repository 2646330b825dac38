/*
 * Converts between JSON objects and FilterSearchResultDTO, reading nineteen known keys and writing
 * them back under the same names. fromJson walks the object once. It matches each key against the
 * precomputed options table, hands the value to a per-type delegate adapter from Moshi, and builds
 * the DTO after the object closes. content_id, content_type and objectID are required: an explicit
 * null fails at the key, and an absent key fails when the DTO is built. Every other property
 * defaults to null. toJson writes the keys in the same order as the options table and rejects a
 * null DTO.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi is used only at construction to look up the delegate adapters, so each field below is
 * resolved once and reused for every read and write.
 */
class FilterSearchResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterSearchResultDTO>() {
    /**
     * The position of a name here is the value selectName returns, so the when branches in
     * fromJson depend on this order. Inserting or reordering a key shifts every later index; for
     * example objectID is 13 and categories is 18.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skills",
            "content_id", "content_type", "headline_text", "supporting_headline_text",
            "body_text", "thumbnail_url", "content_path", "slug", "release_date", "mature_content",
            "instructors", "content_length", "objectID", "index_identifier", "primary_skill",
            "primary_category", "parent_content_index_identifier", "categories")

    private val nullableFilterSkillDTOAdapter: JsonAdapter<FilterSkillDTO?> =
            moshi.adapter(FilterSkillDTO::class.java, emptySet(), "skills")

    /**
     * One String adapter serves content_id, content_type and objectID. The third argument only
     * names the first property using it.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "content_id")

    private val nullableLibraryResultTextDTOAdapter: JsonAdapter<LibraryResultTextDTO?> =
            moshi.adapter(LibraryResultTextDTO::class.java, emptySet(), "headline_text")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "thumbnail_url")

    /**
     * javaObjectType requests the boxed Boolean so the value can be null; the Int adapter below
     * does the same for content_length.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mature_content")

    /**
     * newParameterizedType builds the List<String> type at runtime, since a class literal alone
     * cannot carry the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "instructors")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "content_length")

    private val nullableFilterSkillSlugDTOAdapter: JsonAdapter<FilterSkillSlugDTO?> =
            moshi.adapter(FilterSkillSlugDTO::class.java, emptySet(), "primary_skill")

    private val nullableListOfFilterSkillLevelDTOAdapter: JsonAdapter<List<FilterSkillLevelDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FilterSkillLevelDTO::class.java),
            emptySet(), "categories")

    override fun toString(): String = "GeneratedJsonAdapter(FilterSearchResultDTO)"

    /**
     * Every property starts null, so after the loop null means the key was never seen or held JSON
     * null. A key that appears twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader): FilterSearchResultDTO {
        var skills: FilterSkillDTO? = null
        var contentId: String? = null
        var contentType: String? = null
        var headlineText: LibraryResultTextDTO? = null
        var supportingText: LibraryResultTextDTO? = null
        var bodyText: LibraryResultTextDTO? = null
        var thumbnailUrl: String? = null
        var contentPath: String? = null
        var slug: String? = null
        var releaseDate: String? = null
        var matureContent: Boolean? = null
        var instructors: List<String>? = null
        var contentLength: Int? = null
        var objectId: String? = null
        var indexIdentifier: String? = null
        var primarySkill: FilterSkillSlugDTO? = null
        var primaryCategory: String? = null
        var parentContentIdentifier: String? = null
        var categories: List<FilterSkillLevelDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName leaves an unmatched name unread and returns -1, which is why that branch
            // skips the name before the value. Example: for the keys content_id, content_type,
            // objectID and x it returns 1, 2, 13 and -1. x is skipped, and the result has the
            // three required values with everything else null.
            when (reader.selectName(options)) {
                0 -> skills = nullableFilterSkillDTOAdapter.fromJson(reader)
                // A JSON null for a required key fails here, naming the key and the reader's path,
                // instead of being stored.
                1 -> contentId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content_id", "content_id", reader)
                2 -> contentType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content_type", "content_type", reader)
                3 -> headlineText = nullableLibraryResultTextDTOAdapter.fromJson(reader)
                4 -> supportingText = nullableLibraryResultTextDTOAdapter.fromJson(reader)
                5 -> bodyText = nullableLibraryResultTextDTOAdapter.fromJson(reader)
                6 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                7 -> contentPath = nullableStringAdapter.fromJson(reader)
                8 -> slug = nullableStringAdapter.fromJson(reader)
                9 -> releaseDate = nullableStringAdapter.fromJson(reader)
                10 -> matureContent = nullableBooleanAdapter.fromJson(reader)
                11 -> instructors = nullableListOfStringAdapter.fromJson(reader)
                12 -> contentLength = nullableIntAdapter.fromJson(reader)
                13 -> objectId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectID", "objectID", reader)
                14 -> indexIdentifier = nullableStringAdapter.fromJson(reader)
                15 -> primarySkill = nullableFilterSkillSlugDTOAdapter.fromJson(reader)
                16 -> primaryCategory = nullableStringAdapter.fromJson(reader)
                17 -> parentContentIdentifier = nullableStringAdapter.fromJson(reader)
                18 -> categories = nullableListOfFilterSkillLevelDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects or arrays included, so
                    // unknown keys of any shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a missing-key error is raised only after
        // the whole object has been consumed.
        reader.endObject()

        // Required keys that never appeared throw missingProperty here. An object lacking objectID
        // fails on that key even when content_id and content_type are present.
        return FilterSearchResultDTO(
            skills = skills,
            content_id = contentId ?: throw Util.missingProperty("content_id", "content_id", reader),
            content_type = contentType ?: throw Util.missingProperty("content_type", "content_type", reader),
            headline_text = headlineText,
            supporting_headline_text = supportingText,
            body_text = bodyText,
            thumbnail_url = thumbnailUrl,
            content_path = contentPath,
            slug = slug,
            release_date = releaseDate,
            mature_content = matureContent,
            instructors = instructors,
            content_length = contentLength,
            objectID = objectId ?: throw Util.missingProperty("objectID", "objectID", reader),
            index_identifier = indexIdentifier,
            primary_skill = primarySkill,
            primary_category = primaryCategory,
            parent_content_index_identifier = parentContentIdentifier,
            categories = categories
        )
    }

    /**
     * A null DTO is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FilterSearchResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                " to write nullable values.")
        }
        // Null optional values are passed to the delegates as JSON null. With the writer's default
        // settings such a pair is left out, so the output may hold fewer than nineteen keys.
        writer.beginObject()
        writer.name("skills")
        nullableFilterSkillDTOAdapter.toJson(writer, value_.skills)
        writer.name("content_id")
        // The non-null String adapter type means content_id, content_type and objectID are
        // non-null in the DTO, so these three always produce a string value.
        stringAdapter.toJson(writer, value_.content_id)
        writer.name("content_type")
        stringAdapter.toJson(writer, value_.content_type)
        writer.name("headline_text")
        nullableLibraryResultTextDTOAdapter.toJson(writer, value_.headline_text)
        writer.name("supporting_headline_text")
        nullableLibraryResultTextDTOAdapter.toJson(writer, value_.supporting_headline_text)
        writer.name("body_text")
        nullableLibraryResultTextDTOAdapter.toJson(writer, value_.body_text)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, value_.thumbnail_url)
        writer.name("content_path")
        nullableStringAdapter.toJson(writer, value_.content_path)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("release_date")
        nullableStringAdapter.toJson(writer, value_.release_date)
        writer.name("mature_content")
        nullableBooleanAdapter.toJson(writer, value_.mature_content)
        writer.name("instructors")
        nullableListOfStringAdapter.toJson(writer, value_.instructors)
        writer.name("content_length")
        nullableIntAdapter.toJson(writer, value_.content_length)
        writer.name("objectID")
        stringAdapter.toJson(writer, value_.objectID)
        writer.name("index_identifier")
        nullableStringAdapter.toJson(writer, value_.index_identifier)
        writer.name("primary_skill")
        nullableFilterSkillSlugDTOAdapter.toJson(writer, value_.primary_skill)
        writer.name("primary_category")
        nullableStringAdapter.toJson(writer, value_.primary_category)
        writer.name("parent_content_index_identifier")
        nullableStringAdapter.toJson(writer, value_.parent_content_index_identifier)
        writer.name("categories")
        nullableListOfFilterSkillLevelDTOAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
