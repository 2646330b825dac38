package com.mc.data.openapi.watchbundle.extras

import com.squareup.moshi.Json

/**
 * Grouped documents. All document types are optional
 */
data class WatchBundleExtrasDocumentsDTO(
    @Json(name = "guide") val guide: DocumentDTO? = null,
    @Json(name = "additional_material") val additionalMaterial: List<DocumentDTO>? = null
)
