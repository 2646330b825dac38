package com.mc.auth.model

import pf.p_2
import pf.r_2

/**
 * email has no default, so JSON without it cannot be read.
 */
@r_2(generateAdapter = true)
internal data class AuthInfo(
    @p_2(name = "email") val email: String,
    @p_2(name = "firstName") val firstName: String? = null
)
