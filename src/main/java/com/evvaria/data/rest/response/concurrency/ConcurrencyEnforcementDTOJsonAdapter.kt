/*
 * Converts ConcurrencyEnforcementDTO to and from a JSON object. fromJson collects each known key
 * into a nullable local and skips unknown keys. It builds the DTO only after the object is closed.
 * toJson writes the four keys in a fixed order, one adapter call per value.
 */
package com.evvaria.data.rest.response.concurrency

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ResponseJson class to map ConcurrencyEnforcement Api
 */
class ConcurrencyEnforcementDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ConcurrencyEnforcementDTO?>() {
    /**
     * selectName returns the index of a matched name here, so 0 to 3 must line up with the when
     * branches in fromJson, and -1 means an unlisted key.
     */
    private val options = JsonReader.Options.of("authorized", "active", "limit", "interval")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAuthorized")
    /**
     * One Int adapter is shared by active, limit and interval.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activeStreamsCount")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ConcurrencyEnforcementDTO {
        var authorized: Boolean? = null
        var active: Int? = null
        var limit: Int? = null
        var interval: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key given as JSON null throws unexpectedNull at once. A key that never appears
            // leaves its local null until the missingProperty checks below. A repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> authorized = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAuthorized", "authorized", reader)
                1 -> active = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "activeStreamsCount", "active", reader)
                2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxStreamsAllowed", "limit", reader)
                3 -> interval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "intervalInSeconds", "interval", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after endObject, so the whole object is consumed first. If several
        // keys are missing, the first one in this order is the one reported.
        return ConcurrencyEnforcementDTO(
            authorized ?: throw Util.missingProperty("isAuthorized", "authorized", reader),
            active ?: throw Util.missingProperty("activeStreamsCount", "active", reader),
            limit ?: throw Util.missingProperty("maxStreamsAllowed", "limit", reader),
            interval ?: throw Util.missingProperty("intervalInSeconds", "interval", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, dto: ConcurrencyEnforcementDTO?) {
        if (dto == null) {
            // Null is rejected rather than written as JSON null, so nullable values need the
            // adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authorized")
        booleanAdapter.toJson(writer, dto.isAuthorized)
        writer.name("active")
        intAdapter.toJson(writer, dto.activeStreamsCount)
        writer.name("limit")
        intAdapter.toJson(writer, dto.maxStreamsAllowed)
        writer.name("interval")
        intAdapter.toJson(writer, dto.intervalInSeconds)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("ConcurrencyEnforcementDTO")
            append(')')
        }
    }
}
