package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.UiConfigModel
import com.evvaria.clientmodels.contentrow.UiConfigType

import com.squareup.moshi.Json

/**
 * How a content row is shown. Every field may be absent.
 */
data class UiConfigDTO(
    val type: String?,
    @Json(name = "show_tile_caption") val showTileCaption: Boolean?,
    @Json(name = "show_tile_logo") val showTileLogo: Boolean?,
    @Json(name = "title_image_url") val titleImageUrl: String?,
    @Json(name = "title_image_alt_text") val titleImageAltText: String?,
    @Json(name = "cta_buttons") val ctaButtons: List<CtaButtonDTO>?,
    @Json(name = "min_tile_count") val minTileCount: Int?
) {
    data class CtaButtonDTO(
        val url: String?,
        val label: String?
    )

    /**
     * A missing or unknown type becomes UNKNOWN, missing flags become false, and buttons without
     * a url or label are dropped.
     */
    fun toModel(): UiConfigModel = UiConfigModel(
        type = UiConfigType.fromString(type.orEmpty()),
        showTileCaption = showTileCaption == true,
        showTileLogo = showTileLogo == true,
        titleImageUrl = titleImageUrl,
        titleImageContentDescription = titleImageAltText,
        ctaButtons = ctaButtons?.mapNotNull { button ->
            val url = button.url
            val label = button.label
            if (url != null && label != null) UiConfigModel.ContentRowCTAButton(url = url, label = label) else null
        },
        minTileCount = minTileCount
    )
}
