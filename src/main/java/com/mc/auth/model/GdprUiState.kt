/*
 * Status strings for Gdpr entries, each naming a visibility and a checked state.
 */
package com.mc.auth.model

internal object GdprUiState {
    const val NOT_VISIBLE_CHECKED = "not_visible_checked"
    const val VISIBLE_CHECKED = "visible_checked"
    const val VISIBLE_UNCHECKED = "visible_unchecked"
}
