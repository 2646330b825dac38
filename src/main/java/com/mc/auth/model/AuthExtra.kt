package com.mc.auth.model

import pf.p_2
import pf.r_2

@r_2(generateAdapter = true)
internal data class AuthExtra(
    @p_2(name = "id_token") val idToken: String? = null,
    @p_2(name = "raw_info") val rawInfo: Map<String, String>? = null
)
