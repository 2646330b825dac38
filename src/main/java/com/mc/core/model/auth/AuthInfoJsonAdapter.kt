/*
 * Converts AuthInfo to and from a JSON object with the one required key "email". fromJson skips
 * unknown keys and throws when email is a JSON null or absent. toJson writes only that key.
 */
package com.mc.core.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("AuthInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): AuthInfo {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null email throws even when an earlier email key held a string, and a later
                // duplicate key replaces the earlier value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email", reader
                )
            }
        }
        reader.endObject()
        return AuthInfo(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthInfo?) {
        // AuthHash's toJson passes its non-nullable info here, so that path never reaches this
        // branch.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
