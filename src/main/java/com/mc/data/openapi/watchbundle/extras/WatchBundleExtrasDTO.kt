package com.mc.data.openapi.watchbundle.extras

import java.util.UUID
import com.squareup.moshi.Json

/**
 * Extra resources bundled with a watch bundle (guide, additional materials, recipes).
 * All sub-resources are optional
 */
data class WatchBundleExtrasDTO(
    @Json(name = "watch_bundle_uuid") val watchBundleUuid: UUID,
    @Json(name = "documents") val documents: WatchBundleExtrasDocumentsDTO? = null,
    @Json(name = "recipes") val recipes: List<WatchBundleRecipeDTO>? = null
)
