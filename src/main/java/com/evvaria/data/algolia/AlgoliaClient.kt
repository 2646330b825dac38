/*
 * Builds and caches one Algolia search client and one search configuration per SearchMode, and
 * hands out hits searchers built on them. Configs come from SearchConfigRepository and clients are
 * built from those configs, so getClient and getLibraryIndex both go through getSearchConfig
 * first. Both caches are guarded by the instance lock. Every AUTHENTICATED or UNAUTHENTICATED auth
 * event wipes both caches and prebuilds a client for each mode.
 */
package com.evvaria.data.algolia

import com.algolia.instantsearch.searcher.SearchForQuery
import com.algolia.instantsearch.searcher.SearcherScope
import com.algolia.instantsearch.searcher.defaultDispatcher
import com.algolia.instantsearch.searcher.hits.HitsSearchService
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.CallType
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.configuration.RetryableHost
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.evvaria.clientmodels.search.SearchConfigModel
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.DataLibrary
import com.evvaria.data.repository.search.SearchConfigRepository
import com.evvaria.data.repository.search.SearchConfigRepository.SearchMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AlgoliaClient(
    dispatcherProvider: DispatcherProvider,
    private val searchConfigRepository: SearchConfigRepository
) {

    /**
     * Keyed by SearchMode, and a mode is absent until first fetched; destroy empties both maps.
     */
    private val searchConfigs = mutableMapOf<SearchMode, SearchConfigModel>()
    private val searchClient = mutableMapOf<SearchMode, ClientSearch>()

    init {
        CoroutineScope(dispatcherProvider.auth).launch {
            // Other statuses and null events are ignored, so only a settled auth state triggers a
            // rebuild.
            DataLibrary.config.authMessenger.authEventState.collect {
                if (it?.status == AuthStatus.AUTHENTICATED || it?.status == AuthStatus.UNAUTHENTICATED) {
                    initialize()
                }
            }
        }
    }

    fun destroy() {
        synchronized(this) {
            searchConfigs.clear()
            // Each client is closed before the map is cleared, so no open client is left without a
            // reference held here.
            searchClient.values.forEach { client ->
                client.close()
            }
            searchClient.clear()
        }
    }

    suspend fun getClient(mode: SearchMode): ClientSearch? {
        // The cache read and the insert take the lock separately because getSearchConfig suspends,
        // and a suspending call cannot run inside synchronized.
        return synchronized(this) { searchClient[mode] } ?: getSearchConfig(mode)?.let {
            // getOrPut runs its builder under the lock, so if two callers fetch the config at the
            // same time, only one client is stored and both get it. The host list puts the three
            // numbered hosts first, then a read-only host and a write-only host.
            synchronized(this) { searchClient.getOrPut(mode) { ClientSearch(ConfigurationSearch(
                ApplicationID(it.appId),
                APIKey(it.apiKey),
                30000L,
                5000L,
                hosts = mutableListOf(
                    RetryableHost("${it.appId}-1.algolianet.com", null),
                    RetryableHost("${it.appId}-2.algolianet.com", null),
                    RetryableHost("${it.appId}-3.algolianet.com", null)
                ).apply {
                    shuffle() // fallback hosts are tried in random order
                } + listOf(
                    RetryableHost("${it.appId}-dsn.algolia.net", CallType.Read),
                    RetryableHost("${it.appId}.algolia.net", CallType.Write)
                ))) } }
        }
    }

    suspend fun getLibraryIndex(mode: SearchMode): HitsSearcher? {
        val searchConfig = getSearchConfig(mode)
        if (searchConfig != null) {
            val indexName = IndexName(searchConfig.index)
            // The empty query string matches all records, and only facetingAfterDistinct is taken
            // from the config params.
            val defaultQuery = Query(
                query = "",
                facetingAfterDistinct = searchConfig.params.facetingAfterDistinct
            )
            val client = getClient(mode)
            if (client != null) {
                return HitsSearcher(
                    HitsSearchService(client),
                    indexName,
                    defaultQuery,
                    null,
                    true,
                    SearcherScope(),
                    defaultDispatcher,
                    SearchForQuery.All
                )
            }
        }
        // Reached when either the config or the client is null.
        Timber.w(IllegalStateException("Algolia client is not initialized"))
        return null
    }

    suspend fun getSearchConfig(mode: SearchMode): SearchConfigModel? {
        // A null data() result is not cached, so the next call asks the repository again.
        return synchronized(this) { searchConfigs[mode] } ?: searchConfigRepository.getSearchConfig(mode).data()?.apply {
            // Uses this@AlgoliaClient because inside apply "this" is the config model, and locking
            // on that would not exclude the other synchronized blocks.
            synchronized(this@AlgoliaClient) { searchConfigs[mode] = this }
        }
    }

    suspend fun initialize() {
        // destroy clears both caches first so every mode refetches its config; a mode whose fetch
        // fails stays empty until a later getClient call.
        destroy()
        for (mode in SearchMode.values()) {
            getClient(mode)
        }
    }
}
