// Stand-in for InstantSearch Android 3.x (com.algolia:instantsearch-android, not served here):
// only what the app names, written from its callers (data/algolia/AlgoliaClient).
package com.algolia.instantsearch.searcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The scope a searcher runs its searches in. A failed search does not cancel the others.
 */
class SearcherScope(
    override val coroutineContext: CoroutineContext = SupervisorJob()
) : CoroutineScope
