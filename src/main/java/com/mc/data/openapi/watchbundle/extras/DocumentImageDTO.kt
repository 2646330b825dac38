package com.mc.data.openapi.watchbundle.extras

import pf.p_2

/**
 * Cover is required here; a document without an image has a null DocumentDTO.image.
 */
data class DocumentImageDTO(
    @p_2(name = "cover") val cover: ImageDTO
)
