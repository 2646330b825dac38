/*
 * Describes one session search hit; only the image URL may be null.
 */
package com.evvaria.clientmodels.search

data class SearchResultSession(
    val id: String,
    val slug: String,
    val instructorName: String,
    val title: String,
    val imageUrl: String?
)
