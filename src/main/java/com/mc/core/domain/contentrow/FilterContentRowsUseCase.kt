package com.mc.core.domain.contentrow

import com.evvaria.clientmodels.contentrow.ContentRowModel

/**
 * Rows keep their input order. A row is dropped only when none of its items match and its UI
 * config type is not listed in the filter.
 */
class FilterContentRowsUseCase {

    /*
      If content is dynamic, item-level can have different entity types
     */
    private fun filterDynamicEntities(
        row: ContentRowModel,
        filter: ContentRowsFilter
    ): ContentRowModel? {

        val filteredItems = row.dynamicItems.filter { filter.supportedEntityTypes.contains(it.entityType) }

        // A row with no uiConfig gives a null type, which none of the filter sets contain, so such
        // a row is dropped once it is empty.
        return when {
            filteredItems.isNotEmpty() ->
                row.copy(dynamicItems = filteredItems)

            // Keep an empty row if its UI config type is allowed
            filter.rowConfigTypes.contains(row.uiConfig?.type) ->
                row.copy(dynamicItems = filteredItems)

            else -> null
        }
    }


    /*
      If content is NOT dynamic, the static items are filtered by their entity type
     */
    private fun filterStaticEntities(
        row: ContentRowModel,
        filter: ContentRowsFilter
    ): ContentRowModel? {

        val filteredItems = row.staticItems.filter { filter.supportedEntityTypes.contains(it.entityType) }

        return when {
            filteredItems.isNotEmpty() ->
                row.copy(staticItems = filteredItems)

            // Keep an empty row if its UI config type is allowed
            filter.rowConfigTypes.contains(row.uiConfig?.type) ->
                row.copy(staticItems = filteredItems)

            else -> null
        }
    }


    /**
     * An empty input list gives an empty result.
     */
    operator fun invoke(
        unfilteredRows: List<ContentRowModel>,
        filter: ContentRowsFilter
    ): List<ContentRowModel> {

        val filteredRows: MutableList<ContentRowModel> = mutableListOf()

        unfilteredRows.forEach { unfilteredRow ->

            val filteredRow: ContentRowModel? =
                if (unfilteredRow.isDynamicContent) {
                    // Only dynamicItems are filtered here and staticItems are left unchanged. The
                    // static branch does the reverse.
                    filterDynamicEntities(unfilteredRow, filter)
                } else {
                    filterStaticEntities(unfilteredRow, filter)
                }

            if (filteredRow != null) {
                filteredRows.add(filteredRow)
            }
        }

        return filteredRows
    }
}
