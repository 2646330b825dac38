/*
 * Converts ShortCodeLoginVerification to and from JSON with Moshi using the short_code, nonce,
 * status and auth_token keys. fromJson requires short_code and nonce, skips unknown keys, and
 * tracks in a bitmask whether the optional status and auth_token keys appeared. If both appeared,
 * the plain constructor is used; otherwise a cached reflected defaults constructor fills in the
 * missing ones. toJson writes all four keys in a fixed order.
 */
package com.mc.auth.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "unused")
public class ShortCodeLoginVerificationJsonAdapter(moshi: Moshi) : JsonAdapter<ShortCodeLoginVerification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("short_code", "nonce", "status",
        "auth_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "shortCode")

    /**
     * Nullable adapters let status and auth_token accept an explicit JSON null, unlike the
     * required string keys.
     */
    private val nullableStatusAdapter: JsonAdapter<ShortCodeLoginVerification.Status?> =
            moshi.adapter<ShortCodeLoginVerification.Status?>(ShortCodeLoginVerification.Status::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "authToken")

    /**
     * Cached reflected defaults constructor; concurrent first calls may each look it up, and
     * either result works the same.
     */
    @Volatile
    private var constructorRef: Constructor<ShortCodeLoginVerification>? = null

    override fun fromJson(reader: JsonReader): ShortCodeLoginVerification {
        var shortCode: String? = null
        var nonce: String? = null
        var status: ShortCodeLoginVerification.Status? = null
        var authToken: String? = null
        // Bit 2 (value 4) is cleared when status is read and bit 3 (value 8) when auth_token is
        // read, matching their constructor positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for short_code or nonce throws at once; an absent one throws
                // after endObject through missingProperty.
                0 -> shortCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortCode",
                        "short_code", reader)
                1 -> nonce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce", "nonce",
                        reader)
                2 -> {
                    status = nullableStatusAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    authToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with values 4 and 8 cleared, so both optional keys must be present;
        // with only status present, mask0 is 0xfffffffb and the reflected path is taken.
        if (mask0 == 0xfffffff3.toInt()) {
            // We can simply return the instance right away
            return ShortCodeLoginVerification(
                shortCode = shortCode ?: throw Util.missingProperty("shortCode", "short_code", reader),
                nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
                status = status,
                authToken = authToken
            )
        } else {
            val localConstructorRef = this.constructorRef
            val constructorRef = localConstructorRef ?:
            ShortCodeLoginVerification::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, ShortCodeLoginVerification.Status::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Parameters whose bit is still set get their declared default of null, so the null
            // placeholders passed for them have no effect.
            val result: ShortCodeLoginVerification = constructorRef.newInstance(
                shortCode ?: throw Util.missingProperty("shortCode", "short_code", reader),
                nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
                status,
                authToken,
                mask0,
                 /* DefaultConstructorMarker */null
            )
            return result
        }
    }

    /**
     * Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value_: ShortCodeLoginVerification?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("short_code")
        stringAdapter.toJson(writer, value_.shortCode)
        writer.name("nonce")
        stringAdapter.toJson(writer, value_.nonce)
        writer.name("status")
        // A null status or token goes through the nullable adapters; whether the key is then
        // emitted depends on the writer's serializeNulls setting.
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("auth_token")
        nullableStringAdapter.toJson(writer, value_.authToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ShortCodeLoginVerification").append(')') }
}
