/*
 * Sealed middle layer that adds optional display text and image fields to content row items.
 */
package com.evvaria.clientmodels.contentrow

sealed class BaseContentRowItemWithDetails: BaseContentRowItemModel() {
    abstract val title: String?
    abstract val subtitle: String?
    abstract val caption: String?
    abstract val imageUrl: String?
    abstract val imageContentDescription: String?
}
