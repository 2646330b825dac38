/*
 * Three screen states for content rows: loading with an optional message that defaults to empty,
 * an error with its message, or success carrying the loaded rows.
 */
package com.taldemex.mc.tv.ui.main.discover

import com.mc.core.contentrow.ContentRowContent

sealed class ContentRowsUiState {
    class LoadingState(
        val loadingMessage: String = "",
    ) : ContentRowsUiState()

    class ErrorState(
        val errorMessage: String,
    ) : ContentRowsUiState()

    class SuccessState(
        val contentRows: List<ContentRowContent>,
    ) : ContentRowsUiState()

}
