/*
 * Defines a search failure tagged with SearchTag. Its error key is the SearchError constant's
 * name, so MISSING_COURSES_ERROR gives the key "MISSING_COURSES_ERROR".
 */
package com.evvaria.data.repository.search

import com.evvaria.contracts.error.MCException
import com.evvaria.contracts.error.SearchTag

internal class SearchException(searchError: SearchError, throwable: Throwable? = null, message: String) : MCException(SearchTag, errorKey = searchError.name, message, throwable) {
    companion object {
        internal enum class SearchError {
            MISSING_ALGOLIA_CLIENT_ERROR,
            MISSING_SEARCH_CONFIG_ERROR,
            MISSING_COURSES_ERROR
        }
    }
}
