// Stand-in for InstantSearch Android 3.x (com.algolia:instantsearch-android, not served here):
// only what the app names, written from its callers (data/algolia/AlgoliaClient), with the
// constructor in the order the app calls it. It hands each search on to HitsSearchService, that
// is to the served Algolia client. Disjunctive faceting is not computed here: the query is sent
// as it is, facet filters included.
package com.algolia.instantsearch.searcher.hits

import com.algolia.instantsearch.searcher.SearchForQuery
import com.algolia.search.model.IndexName
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.algolia.search.transport.RequestOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Searches one index for hits with a query that callers change between searches.
 */
class HitsSearcher(
    private val searchService: HitsSearchService,
    var indexName: IndexName,
    val query: Query,
    var requestOptions: RequestOptions?,
    val isDisjunctiveFacetingEnabled: Boolean,
    val coroutineScope: CoroutineScope,
    val coroutineDispatcher: CoroutineDispatcher,
    val triggerSearchFor: SearchForQuery
) {

    /**
     * The response of the last search that succeeded, or null before the first one.
     */
    @Volatile
    var response: ResponseSearch? = null
        private set

    /**
     * The failure of the last search, or null when it succeeded.
     */
    @Volatile
    var error: Throwable? = null
        private set

    private var pending: Job? = null

    fun setQuery(text: String?) {
        query.query = text
    }

    suspend fun search(): ResponseSearch = withContext(coroutineDispatcher) {
        searchService.search(IndexQuery(indexName, query), requestOptions)
    }

    /**
     * Starts a search in the searcher's scope; a search still running is cancelled first.
     */
    fun searchAsync(): Job {
        pending?.cancel()
        return coroutineScope.launch(coroutineDispatcher) {
            if (!triggerSearchFor.trigger(query)) return@launch
            try {
                response = search()
                error = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error = e
            }
        }.also { pending = it }
    }
}
