/*
 * Describes one content row with its metadata, an optional UI configuration, experiments, and two
 * item lists.
 */
package com.evvaria.clientmodels.contentrow

/**
 * An omitted dynamicItems or staticItems becomes an empty list, not null, whatever
 * isDynamicContent says.
 */
data class ContentRowModel(
    val id: String,
    val slug: String,
    val analyticsId: String,
    val title: String,
    val uiConfig: UiConfigModel?,
    val description: String,
    val experiments: Map<String, String>?,
    val isRefreshNeeded: Boolean,
    val isDynamicContent: Boolean,
    val dynamicItems: List<BaseContentRowItemModel> = listOf(),
    val staticItems: List<BaseContentRowItemModel> = listOf()
)
