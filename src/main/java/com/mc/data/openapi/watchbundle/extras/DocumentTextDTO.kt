package com.mc.data.openapi.watchbundle.extras

import pf.p_2

/**
 * Title is the only text field and can never be null.
 */
data class DocumentTextDTO(
    @p_2(name = "title") val title: String
)
