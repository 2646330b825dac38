/*
 * Models an auth payload with provider, uid, nested info and credentials objects, and optional
 * extra and password_confirmation fields that default to null. Its toString returns its JSON.
 */
package com.mc.core.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
class AuthHash(
    @Json(name = "provider") val provider: String,
    @Json(name = "uid") val uid: String,
    @Json(name = "info") val info: AuthInfo,
    @Json(name = "credentials") val credentials: AuthCredentials,
    @Json(name = "extra") val googleExtra: AuthGoogleExtra? = null,
    @Json(name = "password_confirmation") val password: String? = null
) {
    companion object {
        /**
         * Built once on first use. Moshi finds AuthHashJsonAdapter by name because of the
         * JsonClass annotation.
         */
        val jsonAdapter: JsonAdapter<AuthHash> by lazy {
            Moshi.Builder().build().adapter(AuthHash::class.java)
        }
    }

    /**
     * [toString]
     *
     * Writes this object as its JSON representation.
     */
    override fun toString(): String = jsonAdapter.toJson(this)
}
