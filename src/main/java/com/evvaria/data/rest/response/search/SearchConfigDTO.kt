/*
 * Converts a Moshi-parsed search configuration, read from snake_case JSON keys, into
 * SearchConfigModel, filling in defaults for missing search parameters.
 */
package com.evvaria.data.rest.response.search

import com.evvaria.clientmodels.search.SearchConfigModel
import com.squareup.moshi.Json

data class SearchConfigDTO(
    val index: String,
    @Json(name = "base_filters") val baseFilters: String?,
    @Json(name = "search_app_id") val appId: String,
    @Json(name = "search_api_key") val apiKey: String,
    val params: SearchParamsDTO?,
) {
    data class SearchParamsDTO(
        val maxFacetHits: Int? = null,
        val maxValuesPerFacet: Int? = null,
        val facetingAfterDistinct: Boolean? = null,
    ) {
        /**
         * A null facetingAfterDistinct becomes false, while both facet limits pass through as
         * null.
         */
        fun toModel() = SearchConfigModel.SearchParamsModel(
            maxFacetHits = maxFacetHits,
            maxValuesPerFacet = maxValuesPerFacet,
            facetingAfterDistinct = facetingAfterDistinct ?: false,
        )
    }

    /**
     * Missing params are replaced by an all-null SearchParamsDTO, so the model gets null limits
     * and facetingAfterDistinct false.
     */
    fun toModel() = SearchConfigModel(
        index = index,
        baseFilters = baseFilters,
        appId = appId,
        apiKey = apiKey,
        params = (params ?: SearchParamsDTO()).toModel(),
    )
}
