/*
 * Holds the nullable index_identifier of a listed item.
 */
package com.evvaria.data.rest.response.library

data class ListableDTO(
    val index_identifier: String?
)
