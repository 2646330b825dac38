package com.mc.auth.model

import pf.p_2
import pf.r_2

@r_2(generateAdapter = true)
internal class LoginResponse {

    @p_2(name = "access_token")
    var accessToken: String? = null

    var status: String? = null

    /**
     * Exact, case-sensitive match, so a null status yields false.
     */
    fun requiresAccountLinking(): Boolean = "needs_confirm" == status

    /**
     * A blank token counts as failure, not only a null one.
     */
    val isSuccess: Boolean
        get() = !accessToken.isNullOrBlank()
}
