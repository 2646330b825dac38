// Stand-in for InstantSearch Android 3.x (com.algolia:instantsearch-android, not served here):
// only what the app names, written from its callers (data/algolia/AlgoliaClient).
package com.algolia.instantsearch.searcher

import com.algolia.search.model.search.Query

/**
 * Decides for which queries a searcher actually runs a search.
 */
sealed interface SearchForQuery {

    fun trigger(query: Query): Boolean

    /**
     * Every query is searched, the empty one included.
     */
    object All : SearchForQuery {
        override fun trigger(query: Query): Boolean = true
    }
}
