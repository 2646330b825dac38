package com.mc.data.openapi.watchbundle.extras

import pf.p_2

/**
 * Alt text may be absent and defaults to null; url is always required.
 */
data class ImageDTO(
    @p_2(name = "url") val url: String,
    @p_2(name = "alt_text") val altText: String? = null
)
