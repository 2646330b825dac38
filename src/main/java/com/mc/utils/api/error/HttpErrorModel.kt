package com.mc.utils.api.error

import pf.p_2

/**
 * errors is typed Any? so its shape is not fixed; either field may be null.
 */
data class HttpErrorModel(
    @p_2(name = "errors") val errors: Any?,
    @p_2(name = "error") val error: String?,
)
