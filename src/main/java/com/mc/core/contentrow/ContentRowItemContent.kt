/*
 * Declares the fields every content row item exposes, on top of ItemContent, for use in lists.
 */
package com.mc.core.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.mc.utils.ui.list.ItemContent

/**
 * Being sealed, its subclasses must sit in this package and module.
 */
sealed class ContentRowItemContent : ItemContent {
    abstract val type: BaseContentRowItemModel.ContentRowItemType
    abstract val rowIdentifier: String
    abstract val parentContentRowSlug: String?
    abstract val showNewBadge: Boolean
    abstract val analytics: Map<String, String>?
}
