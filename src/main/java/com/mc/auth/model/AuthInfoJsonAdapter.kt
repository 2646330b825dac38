/*
 * Reads and writes AuthInfo as a JSON object with email and firstName. email has no default, so
 * reading throws if it is null or absent, and only firstName is tracked in mask0. Unknown keys are
 * skipped. The object is built directly when firstName was seen, and through the cached defaults
 * constructor otherwise.
 */
package com.mc.auth.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

internal class AuthInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstName")

  /**
   * The null check after each read below is what enforces email's non-null type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  @Volatile
  private var constructorRef: Constructor<AuthInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AuthInfo").append(')') }

  override fun fromJson(reader: JsonReader): AuthInfo {
    var email: String? = null
    var firstName: String? = null
    // Only bit 1 (firstName) is ever cleared; bit 0 belongs to email, which has no default to fall
    // back on.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = stringAdapter.fromJson(reader)
          // An explicit JSON null for email fails here, before any later key is read.
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -1 and ~2 gives -3, meaning firstName was present. For example, {"email":"x"} alone keeps -1
    // and takes the defaults constructor, so firstName becomes null.
    return if (mask0 == -3) {
      AuthInfo(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstName = firstName
      )
    } else {
      val localConstructor: Constructor<AuthInfo> = this.constructorRef ?:
          AuthInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing email still throws here; the set bit 0 has no effect because email has no
      // default.
      localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          firstName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthInfo?) {
    // Null input throws; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.endObject()
  }
}
