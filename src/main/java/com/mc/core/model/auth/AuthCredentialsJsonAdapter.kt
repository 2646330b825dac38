/*
 * Converts AuthCredentials to and from a JSON object with optional "token" and "auth_code" keys.
 * fromJson records in a bit mask which keys appeared. It then builds the object through Kotlin's
 * default-argument constructor, found by reflection once and cached, so absent keys take the
 * class's declared defaults.
 */
package com.mc.core.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthCredentials>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "auth_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<AuthCredentials>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("AuthCredentials").append(')')
        }

    override fun fromJson(reader: JsonReader): AuthCredentials {
        var token: String? = null
        var authorizationCode: String? = null
        // Each set bit makes the constructor use that parameter's default: bit 0 is token, bit 1
        // is authorizationCode. JSON with only "token" leaves mask0 at -2, so authorizationCode
        // takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    authorizationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Concurrent first calls may each look up the constructor, and they store equivalent
        // results.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
        AuthCredentials::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The final null fills the constructor's marker parameter.
        return localConstructor.newInstance(token, authorizationCode, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AuthCredentials?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("auth_code")
        nullableStringAdapter.toJson(writer, value.authorizationCode)
        writer.endObject()
    }
}
