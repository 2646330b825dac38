package com.evvaria.clientmodels.contentrow

/**
 * UI config of a content row: its type, tile options, title image, CTA buttons and minimum tile count.
 */
data class UiConfigModel(
    val type: UiConfigType,
    val showTileCaption: Boolean = false,
    val showTileLogo: Boolean = false,
    val titleImageUrl: String?,
    val titleImageContentDescription: String? = null,
    val ctaButtons: List<ContentRowCTAButton>?,
    val minTileCount: Int? = null
) {
    /**
     * Fields are var, so a button's url and label can be changed after creation.
     */
    data class ContentRowCTAButton(var url: String, var label: String)
}
