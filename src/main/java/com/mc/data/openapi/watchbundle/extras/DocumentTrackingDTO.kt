package com.mc.data.openapi.watchbundle.extras

import pf.p_2

/**
 * All three tracking fields are non-null strings with no defaults.
 */
data class DocumentTrackingDTO(
    @p_2(name = "resource_title") val resourceTitle: String,
    @p_2(name = "resource_type") val resourceType: String,
    @p_2(name = "resource_id") val resourceId: String
)
