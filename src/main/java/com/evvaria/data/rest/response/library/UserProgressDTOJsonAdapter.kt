/*
 * Converts UserProgressDTO to and from JSON with Moshi, mapping each snake_case key to the
 * property of the same name. Reading walks the object once, matching keys through options to a
 * branch that stores the value in a local, then builds the DTO, throwing when a required key is
 * absent or null. Writing emits all seven keys in a fixed order. The per-type adapters are fetched
 * once in the constructor and shared: one nullable String adapter serves both optional string keys
 * and one Boolean adapter serves both flags.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserProgressDTOJsonAdapter(
    moshi: Moshi
    ) : JsonAdapter<UserProgressDTO>() {

        /**
         * selectName returns the position of the matched key in this list, or -1 for an unknown
         * key, so the order here must match the numbered branches in fromJson.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "index_identifier",
                "content_type",
                "content_id",
                "cursor_percentage",
                "is_recently_played",
                "is_completed",
                "redirect_path"
                )

        /**
         * Used only for index_identifier; a null result from it is turned into an error in
         * fromJson.
         */
        private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(
                String::class.java, emptySet(), "index_identifier")

        /**
         * Shared by content_type and redirect_path, the two keys that may be null or absent.
         */
        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                String::class.java, emptySet(), "content_type")

        private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(
                Int::class.javaPrimitiveType!!, emptySet(), "content_id")

        /**
         * The boxed Double type lets cursor_percentage hold null.
         */
        private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(
                Double::class.javaObjectType, emptySet(), "cursor_percentage")

        /**
         * Shared by is_recently_played and is_completed, both required.
         */
        private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(
                Boolean::class.javaPrimitiveType!!, emptySet(), "is_recently_played")


    override fun fromJson(reader: JsonReader): UserProgressDTO {
                // Every local starts as null so that, after the loop, null means the key never
                // appeared; a key seen twice keeps its last value.
                var index_identifier: String? = null
                var content_type: String? = null
                var content_id: Int? = null
                var cursor_percentage: Double? = null
                var is_recently_played: Boolean? = null
                var is_completed: Boolean? = null
                var redirect_path: String? = null

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        // A key present with a JSON null value fails here via unexpectedNull,
                        // distinct from the missingProperty error raised later for an absent key.
                        0 -> index_identifier = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "index_identifier",
                                "index_identifier",
                                reader
                            )

                        1 -> content_type = nullableStringAdapter.fromJson(reader)


                        2 -> content_id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "content_id",
                                "content_id",
                                reader
                            )

                        3 -> cursor_percentage = nullableDoubleAdapter.fromJson(reader)


                        4 -> is_recently_played = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "is_recently_played",
                                "is_recently_played",
                                reader
                            )

                        5 -> is_completed = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "is_completed",
                                "is_completed",
                                reader
                            )

                        // Optional keys take null from the value or stay null when absent, with no
                        // error.
                        6 -> redirect_path = nullableStringAdapter.fromJson(reader)

                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            // Both calls are needed: skipping only the name would leave the
                            // unknown value to be read as the next key.
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // Required keys left null throw here; for example
                // {"index_identifier":"a","content_id":3,"is_recently_played":true} fails on
                // is_completed, while content_type, cursor_percentage and redirect_path simply
                // become null.
                return UserProgressDTO(
                    index_identifier
                        ?: throw Util.missingProperty("index_identifier", "index_identifier", reader),
                    content_type,
                    content_id
                        ?: throw Util.missingProperty("content_id", "content_id", reader),
                    cursor_percentage,
                    is_recently_played
                        ?: throw Util.missingProperty("is_recently_played", "is_recently_played", reader),
                    is_completed
                        ?: throw Util.missingProperty("is_completed", "is_completed", reader),
                    redirect_path
                )
            }

    /**
     * Writes the seven keys in the same order as options; null optional values go through the
     * writer, which emits JSON null or drops the key according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, dto: UserProgressDTO?) {
        if (dto == null) {
            // A null DTO is rejected rather than written; callers that need null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("index_identifier")
        stringAdapter.toJson(writer, dto.index_identifier)

        writer.name("content_type")
        nullableStringAdapter.toJson(writer, dto.content_type)

        writer.name("content_id")
        intAdapter.toJson(writer, dto.content_id)

        writer.name("cursor_percentage")
        nullableDoubleAdapter.toJson(writer, dto.cursor_percentage)

        writer.name("is_recently_played")
        booleanAdapter.toJson(writer, dto.is_recently_played)

        writer.name("is_completed")
        booleanAdapter.toJson(writer, dto.is_completed)

        writer.name("redirect_path")
        nullableStringAdapter.toJson(writer, dto.redirect_path)

        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of GeneratedJsonAdapter(UserProgressDTO): 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserProgressDTO").append(')')
    }
}
