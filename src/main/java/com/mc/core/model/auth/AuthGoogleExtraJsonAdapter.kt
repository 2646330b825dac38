/*
 * Converts AuthGoogleExtra to and from a JSON object whose one required key, "id_token", maps to
 * idToken. Unknown keys are skipped. A JSON null for id_token throws, and so does a missing key,
 * so every parsed object has a non-null token.
 */
package com.mc.core.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthGoogleExtraJsonAdapter(moshi: Moshi) : JsonAdapter<AuthGoogleExtra>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "idToken")

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("AuthGoogleExtra").append(')')
      }

  override fun fromJson(reader: JsonReader): AuthGoogleExtra {
    var idToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null here throws at once, even if an earlier id_token key held a string.
        0 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
            "id_token", reader)
     }
    }
    reader.endObject()
    // idToken can only be null here when no id_token key appeared.
    return AuthGoogleExtra(
        idToken = idToken ?: throw Util.missingProperty("idToken", "id_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthGoogleExtra?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_token")
    stringAdapter.toJson(writer, value.idToken)
    writer.endObject()
  }
}
