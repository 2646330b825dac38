/*
 * Top-level auth payload grouping provider, uid, user info, credentials, optional extras and an
 * optional password_confirmation value. Its toString returns the object's JSON form instead of the
 * default object text.
 */
package com.mc.auth.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class AuthHash(
    @Json(name = "provider") val provider: String,
    @Json(name = "uid") val uid: String,
    @Json(name = "info") val info: AuthInfo,
    @Json(name = "credentials") val credentials: AuthCredentials,
    @Json(name = "extra") val extra: AuthExtra? = null,
    @Json(name = "password_confirmation") val password: String? = null,
) {

    override fun toString(): String {
        return jsonAdapter.toJson(this)
    }

    companion object {

        /**
         * Built on first access and then shared by every toString call.
         */
        val jsonAdapter: JsonAdapter<AuthHash> by lazy {
            Moshi.Builder().build().adapter(AuthHash::class.java)
        }
    }
}
