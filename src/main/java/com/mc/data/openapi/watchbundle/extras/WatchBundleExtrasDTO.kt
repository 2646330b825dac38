package com.mc.data.openapi.watchbundle.extras

import java.util.UUID
import pf.p_2

/**
 * Extra resources bundled with a watch bundle (guide, additional materials, recipes).
 * All sub-resources are optional
 */
data class WatchBundleExtrasDTO(
    @p_2(name = "watch_bundle_uuid") val watchBundleUuid: UUID,
    @p_2(name = "documents") val documents: WatchBundleExtrasDocumentsDTO? = null,
    @p_2(name = "recipes") val recipes: List<WatchBundleRecipeDTO>? = null
)
