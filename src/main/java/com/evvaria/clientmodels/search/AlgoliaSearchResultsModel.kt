/*
 * Holds search results: chapter hits grouped by course id, plus a flat list of session hits.
 */
package com.evvaria.clientmodels.search

data class AlgoliaSearchResultsModel(
    val chapterResultsByCourseId: Map<String, List<SearchResultChapter>>,
    val sessionsResults: List<SearchResultSession>
)
