// Stand-in for InstantSearch Android 3.x (com.algolia:instantsearch-android, not served here):
// only what the app names, written from its callers (data/algolia/AlgoliaClient).
package com.algolia.instantsearch.searcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher searches run on unless a searcher is given another.
 */
val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
