/*
 * Request body naming a bookmarkee by numeric id and optional type.
 */
package com.evvaria.data.rest.response.courses.bookmark

data class BookmarkRequestDTO(
    val bookmarkee_type: String? = null,
    val bookmarkee_id: Int
)
