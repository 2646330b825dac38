package com.mc.utils.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/**
 * Reads and writes a UUID as its canonical string, e.g. "123e4567-e89b-12d3-a456-426614174000".
 * A malformed string fails with IllegalArgumentException.
 */
class UUIDMoshiAdapter {
    @ToJson
    fun toJson(uuid: UUID): String = uuid.toString()

    @FromJson
    fun fromJson(uuid: String): UUID = UUID.fromString(uuid)
}
