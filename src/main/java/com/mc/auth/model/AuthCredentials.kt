package com.mc.auth.model

import pf.p_2
import pf.r_2

/**
 * Both fields default to null, so either JSON key may be absent.
 */
@r_2(generateAdapter = true)
internal data class AuthCredentials(
    @p_2(name = "token") val token: String? = null,
    @p_2(name = "auth_code") val authorizationCode: String? = null
)
