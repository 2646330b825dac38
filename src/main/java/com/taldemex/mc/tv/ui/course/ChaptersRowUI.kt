/*
 * Data for one row of chapter cards; selectedVideoCardPosition is its only mutable field and
 * defaults to null.
 */
package com.taldemex.mc.tv.ui.course

data class ChaptersRowUI(
    val chapterCardItems: List<ChapterCardItem>,
    var selectedVideoCardPosition: Int? = null,
    val isAvailable: Boolean,
    val rowTitle: String? = null,
    val teaser: String? = null,
)
