package com.mc.data.openapi.watchbundle.extras

import pf.p_2

/**
 * Unlike DocumentTrackingDTO, this has no resource title, only type and id.
 */
data class RecipeTrackingDTO(
    @p_2(name = "resource_type") val resourceType: String,
    @p_2(name = "resource_id") val resourceId: String
)
