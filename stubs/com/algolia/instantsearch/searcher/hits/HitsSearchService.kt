// Stand-in for InstantSearch Android 3.x (com.algolia:instantsearch-android, not served here):
// only what the app names, written from its callers (data/algolia/AlgoliaClient). The search
// itself is the served Algolia client's (com.algolia:algoliasearch-client-kotlin-jvm).
package com.algolia.instantsearch.searcher.hits

import com.algolia.search.client.ClientSearch
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.transport.RequestOptions

/**
 * Runs a hits search of one index through the Algolia client.
 */
class HitsSearchService(
    val client: ClientSearch
) {

    suspend fun search(indexQuery: IndexQuery, requestOptions: RequestOptions?): ResponseSearch {
        return client.initIndex(indexQuery.indexName).search(indexQuery.query, requestOptions)
    }
}
