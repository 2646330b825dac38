/*
 * Defines the closed set of content elements a session can show, each carrying an id plus optional
 * text and subText. Most variants add fields of their own: a number, image or link URLs, or a list
 * of checklist items. Being data classes, they compare equal when all constructor values match.
 */
package com.evvaria.clientmodels.sessions

/**
 * Sealed, so a when used as a value over this type must cover every subclass; adding a variant
 * makes each such when fail to compile until it handles the new case.
 */
sealed class SessionHyperElementModel {
    abstract val id: String
    abstract val text: String?
    abstract val subText: String?

    data class HeaderTextModel(
        override val id: String,
        override val text: String?,
        override val subText: String?
    ): SessionHyperElementModel()

    data class ParagraphModel(
        override val id: String,
        override val text: String?,
        override val subText: String?
    ): SessionHyperElementModel()

    data class UnorderedItemModel(
        override val id: String,
        override val text: String?,
        override val subText: String?
    ): SessionHyperElementModel()

    /**
     * The number is stored exactly as given and is not worked out from the item's position in a
     * list.
     */
    data class NumberedItemModel(
        override val id: String,
        override val text: String?,
        override val subText: String?,
        val number: Int
    ): SessionHyperElementModel()

    data class ItemModel(
        override val id: String,
        override val text: String?,
        override val subText: String?,
        val imageUrl: String?,
        val linkUrl: String?
    ): SessionHyperElementModel()

    /**
     * Unlike ItemModel, imageUrl here is non-null, so this element cannot be built without an
     * image URL.
     */
    data class LargeImageModel(
        override val id: String,
        override val text: String?,
        override val subText: String?,
        val imageUrl: String
    ): SessionHyperElementModel()

    /**
     * linkUrl is non-null, so every PDF element must carry a link.
     */
    data class PdfLinkModel(
        override val id: String,
        override val text: String?,
        override val subText: String?,
        val linkUrl: String
    ): SessionHyperElementModel()

    data class ChecklistItemModel(
        override val id: String,
        override val text: String?,
        override val subText: String?,
        val imageUrl: String?,
        val linkUrl: String?
    ): SessionHyperElementModel()

    /**
     * Items are typed as ChecklistItemModel only, so a group cannot hold other element kinds or
     * nested groups.
     */
    data class ChecklistGroupModel(
        override val id: String,
        override val text: String?,
        override val subText: String?,
        val items: List<ChecklistItemModel>
    ): SessionHyperElementModel()
}
