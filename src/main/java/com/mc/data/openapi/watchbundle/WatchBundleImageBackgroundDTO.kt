package com.mc.data.openapi.watchbundle

import pf.p_2

/**
 * Backticks are needed because Kotlin names cannot start with a digit. Either ratio may be null.
 */
data class WatchBundleImageBackgroundDTO (
    @p_2(name = "16x9")
    val `16x9`: ImageDTO? = null,
    @p_2(name = "12x5")
    val `12x5`: ImageDTO? = null,
)
