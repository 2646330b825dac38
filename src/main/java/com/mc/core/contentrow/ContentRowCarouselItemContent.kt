/*
 * Sealed base for carousel tiles, so all subtypes stay in this package and module and `when`
 * checks over them can be exhaustive.
 */
package com.mc.core.contentrow

sealed class ContentRowCarouselItemContent : ContentRowItemContent() {
    abstract val title: String
    abstract val subtitle: String
    abstract val caption: String?

    abstract val imageUrl: String?
    abstract val imageContentDescription: String?

    abstract val showTileLogo: Boolean
}
