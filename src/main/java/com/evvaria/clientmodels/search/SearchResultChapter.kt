/*
 * Describes one chapter search hit tied to a course; the chapter number may be null.
 */
package com.evvaria.clientmodels.search

data class SearchResultChapter(
    val id: String,
    val courseId: String,
    val number: Long?,
    val title: String,
    val abstract: String
)
