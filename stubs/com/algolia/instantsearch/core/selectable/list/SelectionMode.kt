// Stand-in for InstantSearch Android 3.x (com.algolia:instantsearch-android, not served here):
// only what the app names, written from its callers (repository/search/FacetType).
package com.algolia.instantsearch.core.selectable.list

/**
 * Whether a facet list lets one value or several be selected at once.
 */
enum class SelectionMode {
    Single,
    Multiple
}
