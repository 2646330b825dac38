/*
 * Converts ConcurrencyEnforcementRequestDTO to and from a JSON object with the keys uuid,
 * asset_type and video_id. Reading matches each key against a prebuilt option list and parses
 * every value with one shared String adapter. The object is built only after the closing brace,
 * once all three values are known. Writing emits the same three keys in a fixed order.
 */
package com.evvaria.data.rest.request.concurrency

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConcurrencyEnforcementRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ConcurrencyEnforcementRequestDTO>() {

    /**
     * The order here fixes the indices that selectName returns (0 for uuid, 1 for asset_type, 2
     * for video_id), and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "asset_type", "video_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientUuid")

    override fun toString(): String =
        buildString(capacity = 54) {
            append("GeneratedJsonAdapter(").append("ConcurrencyEnforcementRequestDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): ConcurrencyEnforcementRequestDTO {
        var clientUuid: String? = null
        var assetType: String? = null
        var videoId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws at once rather than
                // leaving the field unset.
                0 -> clientUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "clientUuid",
                    "uuid",
                    reader,
                )

                1 -> assetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "assetType", "asset_type",
                    reader
                )

                2 -> videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "videoId", "video_id",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty, and a repeated key keeps its last
        // value, so {"uuid":"a","asset_type":"b"} fails on video_id.
        return ConcurrencyEnforcementRequestDTO(
            clientUuid = clientUuid ?: throw Util.missingProperty("clientUuid", "uuid", reader),
            assetType = assetType ?: throw Util.missingProperty("assetType", "asset_type", reader),
            videoId = videoId ?: throw Util.missingProperty("videoId", "video_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConcurrencyEnforcementRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.clientUuid)

        writer.name("asset_type")
        stringAdapter.toJson(writer, value_.assetType)

        writer.name("video_id")
        stringAdapter.toJson(writer, value_.videoId)

        writer.endObject()
    }
}
