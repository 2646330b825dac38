/*
 * Carries search settings: the index, optional base filters, app id and API key, and nested query
 * parameters.
 */
package com.evvaria.clientmodels.search

data class SearchConfigModel(
    val index: String,
    val baseFilters: String?,
    val appId: String,
    val apiKey: String,
    val params: SearchParamsModel
) {
    /**
     * Both facet limits may be null, but the faceting-after-distinct flag must always be given.
     */
    data class SearchParamsModel(
        val maxFacetHits: Int?,
        val maxValuesPerFacet: Int?,
        val facetingAfterDistinct: Boolean
    )
}
