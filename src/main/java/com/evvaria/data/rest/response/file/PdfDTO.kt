package com.evvaria.data.rest.response.file

import com.evvaria.clientmodels.file.PdfModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PdfDTO(
    val id: String?,
    val title: String?,
    val url: String?
) {
    /**
     * Returns null unless both id and url are non-blank; a blank title is kept as is.
     */
    fun toModel(): PdfModel? {
        if (id.isNullOrBlank() || url.isNullOrBlank()) return null
        // Falls back to the id when no title is given
        return PdfModel(
            id,
            title ?: id,
            url
        )
    }
}
