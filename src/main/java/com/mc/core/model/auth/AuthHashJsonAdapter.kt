/*
 * Converts AuthHash to and from its JSON object and hands the nested info, credentials and extra
 * objects to their own adapters from the same Moshi instance. In fromJson, provider, uid, info and
 * credentials are required and throw on a JSON null or when absent. The optional extra and
 * password_confirmation keys are tracked in a bit mask. The object is built through Kotlin's
 * default-argument constructor, looked up once and cached, so absent optional keys take their null
 * defaults. toJson writes all six keys in declaration order.
 */
package com.mc.core.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthHashJsonAdapter(moshi: Moshi) : JsonAdapter<AuthHash>() {
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "uid", "info",
      "credentials", "extra", "password_confirmation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "provider")

  private val authInfoAdapter: JsonAdapter<AuthInfo> = moshi.adapter(AuthInfo::class.java,
      emptySet(), "info")

  private val authCredentialsAdapter: JsonAdapter<AuthCredentials> =
      moshi.adapter(AuthCredentials::class.java, emptySet(), "credentials")

  private val nullableAuthGoogleExtraAdapter: JsonAdapter<AuthGoogleExtra?> =
      moshi.adapter(AuthGoogleExtra::class.java, emptySet(), "googleExtra")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "password")

  @Volatile
  private var constructorRef: Constructor<AuthHash>? = null

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("AuthHash").append(')')
      }

  override fun fromJson(reader: JsonReader): AuthHash {
    var provider: String? = null
    var uid: String? = null
    var info: AuthInfo? = null
    var credentials: AuthCredentials? = null
    var googleExtra: AuthGoogleExtra? = null
    var password: String? = null
    // Bits 4 and 5 match googleExtra and password, the fifth and sixth constructor parameters, and
    // a set bit means the default is used. JSON with "extra" but no "password_confirmation" gives
    // -1 and 0xffffffef = -17, which leaves bit 5 set, so password defaults to null. The lower
    // bits stay set but belong to parameters without defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here, while an absent key is caught later by missingProperty.
        0 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
            reader)
        2 -> info = authInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
            reader)
        3 -> credentials = authCredentialsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credentials", "credentials", reader)
        4 -> {
          googleExtra = nullableAuthGoogleExtraAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AuthHash> = this.constructorRef ?: AuthHash::class.java.getDeclaredConstructor(String::class.java, String::class.java, AuthInfo::class.java, AuthCredentials::class.java, AuthGoogleExtra::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required values are checked only after the whole object is read, so the first missing one in
    // parameter order is the one reported.
    return localConstructor.newInstance(
        provider ?: throw Util.missingProperty("provider", "provider", reader),
        uid ?: throw Util.missingProperty("uid", "uid", reader),
        info ?: throw Util.missingProperty("info", "info", reader),
        credentials ?: throw Util.missingProperty("credentials", "credentials", reader),
        googleExtra,
        password,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthHash?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("info")
    authInfoAdapter.toJson(writer, value.info)
    writer.name("credentials")
    authCredentialsAdapter.toJson(writer, value.credentials)
    writer.name("extra")
    // Null values go to the nullable adapters, and whether the key then appears depends on the
    // writer's serializeNulls setting.
    nullableAuthGoogleExtraAdapter.toJson(writer, value.googleExtra)
    writer.name("password_confirmation")
    nullableStringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
