package com.mc.data.openapi.watchbundle.extras

import pf.p_2

/**
 * Grouped documents. All document types are optional
 */
data class WatchBundleExtrasDocumentsDTO(
    @p_2(name = "guide") val guide: DocumentDTO? = null,
    @p_2(name = "additional_material") val additionalMaterial: List<DocumentDTO>? = null
)
