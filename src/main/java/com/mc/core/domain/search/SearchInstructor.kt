/*
 * Immutable value pairing a string id with a name, compared by both fields.
 */
package com.mc.core.domain.search

data class SearchInstructor(
    val id: String,
    val name: String
)
