/*
 * Pairs each search facet with the attribute path it filters on and whether one value or several
 * may be selected.
 */
package com.evvaria.data.repository.search

import com.algolia.instantsearch.core.selectable.list.SelectionMode

internal enum class FacetType(
    val value: String,
    val selectionMode: SelectionMode
) {
    /**
     * SKILLS and CATEGORIES allow a single selection; the other three facets allow several.
     */
    SKILLS("skills.level0.slug", SelectionMode.Single),
    SUB_SKILLS("skills.level1.slug", SelectionMode.Multiple),
    CONTENT_TYPE("content_type", SelectionMode.Multiple),
    CONTENT_LENGTH("content_length_bucket.en-US", SelectionMode.Multiple),
    CATEGORIES("categories.slug", SelectionMode.Single)
}
