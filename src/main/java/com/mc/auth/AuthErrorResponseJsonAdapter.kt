/*
 * Converts AuthErrorResponse to and from JSON with Moshi. It reads the error field into message
 * and skips any other field. fromJson records in a bit mask which constructor parameters it read.
 * When error was present, it calls the normal constructor. Otherwise it builds the object through
 * a reflective constructor that takes the mask, so the default null is applied. toJson always
 * writes the error field, even when message is null.
 */
package com.mc.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AuthErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthErrorResponse>() {
    /**
     * Index 0 of these options matches error, and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Holds the cached reflective constructor. It is volatile so a value set on one thread is seen
     * by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuthErrorResponse>? = null

    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter(").append("AuthErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthErrorResponse {
        var result0: String? = null
        // All bits set means no parameter has been read yet. Reading error clears bit 0, which
        // gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means every parameter was read. For example, {"error":"bad"} yields message bad
        // without reflection.
        return if (mask0 == -2) {
            AuthErrorResponse(
                message = result0
            )
        } else {
            val localConstructor: Constructor<AuthErrorResponse> = this.constructorRef ?:
            AuthErrorResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask marks message as missing so its default is used, and null fills the marker
            // argument. For example, {} yields message null.
            localConstructor.newInstance(result0, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthErrorResponse?) {
        if (value_ == null) {
            // Null top-level values are rejected here. Writing them needs a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
