package com.mc.auth.model

import pf.e0_2
import pf.p_2
import pf.q_2
import pf.r_2

/**
 * JSON key password_confirmation maps onto property password; extra and password may be absent.
 */
@r_2(generateAdapter = true)
internal class AuthHash(
    @p_2(name = "provider") val provider: String,
    @p_2(name = "uid") val uid: String,
    @p_2(name = "info") val info: AuthInfo,
    @p_2(name = "credentials") val credentials: AuthCredentials,
    @p_2(name = "extra") val extra: AuthExtra? = null,
    @p_2(name = "password_confirmation") val password: String? = null,
) {

    /**
     * Returns the full JSON form of every field, through one shared adapter built on first use.
     */
    override fun toString(): String {
        return jsonAdapter.toJson(this)
    }

    companion object {

        val jsonAdapter: q_2<AuthHash> by lazy {
            e0_2(e0_2.a_2()).a(AuthHash::class.java)
        }
    }
}
