/*
 * Converts ShortCodeLoginHash to and from JSON with Moshi using the short_code, nonce and
 * polling_interval_in_seconds keys. fromJson records in a bitmask whether the defaulted polling
 * interval appeared. It then picks either the plain constructor or a cached reflected Kotlin
 * defaults constructor, so an absent interval takes its declared default. toJson always writes all
 * three keys in a fixed order.
 */
package com.mc.auth.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "unused")
public class ShortCodeLoginHashJsonAdapter(moshi: Moshi) : JsonAdapter<ShortCodeLoginHash>() {
    /**
     * Key order sets the indices selectName returns: 0 for short_code, 1 for nonce and 2 for
     * polling_interval_in_seconds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("short_code", "nonce",
        "polling_interval_in_seconds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "shortCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "pollingIntervalInSeconds")

    /**
     * Cached reflected defaults constructor; concurrent first calls may each look it up, and
     * either result works the same.
     */
    @Volatile
    private var constructorRef: Constructor<ShortCodeLoginHash>? = null

    override fun fromJson(reader: JsonReader): ShortCodeLoginHash {
        var shortCode: String? = null
        var nonce: String? = null
        // The placeholder 0 is only passed when the mask tells the constructor to ignore it and
        // use the default.
        var pollingIntervalInSeconds: Int? = 0
        // All bits start set; bit 2 (value 4) is cleared once the polling interval, the third
        // constructor parameter, is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails here, while an absent key fails later
                // through missingProperty; a repeated key keeps its last value.
                0 -> shortCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortCode",
                        "short_code", reader)
                1 -> nonce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce", "nonce",
                        reader)
                2 -> {
                    pollingIntervalInSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pollingIntervalInSeconds",
                                "polling_interval_in_seconds", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only the polling interval has a default, so 0xfffffffb means it was present and the
        // plain constructor works; the !! cannot fail because clearing the bit needed a non-null
        // read.
        if (mask0 == 0xfffffffb.toInt()) {
            // We can simply return the instance right away
            return ShortCodeLoginHash(
                shortCode = shortCode ?: throw Util.missingProperty("shortCode", "short_code", reader),
                nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
                pollingIntervalInSeconds = pollingIntervalInSeconds!!
            )
        } else {
            val localConstructorRef = this.constructorRef
            val constructorRef = localConstructorRef ?:
            ShortCodeLoginHash::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // With mask0 still -1, Kotlin's defaults constructor treats parameter 2 as absent and
            // substitutes 5 for the placeholder 0.
            val result: ShortCodeLoginHash = constructorRef.newInstance(
                shortCode ?: throw Util.missingProperty("shortCode", "short_code", reader),
                nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
                pollingIntervalInSeconds,
                mask0,
                 /* DefaultConstructorMarker */null
            )
            return result
        }
    }

    /**
     * Null input throws rather than writing JSON null; callers needing nulls wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ShortCodeLoginHash?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("short_code")
        stringAdapter.toJson(writer, value_.shortCode)
        writer.name("nonce")
        stringAdapter.toJson(writer, value_.nonce)
        writer.name("polling_interval_in_seconds")
        intAdapter.toJson(writer, value_.pollingIntervalInSeconds)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ShortCodeLoginHash").append(')') }
}
