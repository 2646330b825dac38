package com.evvaria.data.rest.response.sessions

import com.squareup.moshi.Json

/**
 * items holds the nested elements of a ChecklistGroup. visible_index is the number shown for a
 * NumberedInstruction, sent as a string.
 */
data class SessionHyperElementDTO(
    val id: Long,
    val element_type: Type,
    val position: Int,
    val text: String?,
    val subtext: String?,
    val image_url: String?,
    val link: String?,
    val visible_index: String?,
    val items: List<SessionHyperElementDTO>?,
) {
    enum class Type {
        @Json(name = "item") Item,
        @Json(name = "header") Header,
        @Json(name = "paragraph") Paragraph,
        @Json(name = "numbered_instruction") NumberedInstruction,
        @Json(name = "unordered_list_item") UnorderedListItem,
        @Json(name = "large_image") LargeImage,
        @Json(name = "pdf_link") PdfLink,
        @Json(name = "checklist_item") ChecklistItem,
        @Json(name = "checklist_group") ChecklistGroup
    }
}
