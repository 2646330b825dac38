package com.mc.auth.model

/**
 * Enum class representing gdpr opt-in and opt-out
 * @param status: the gdpr status value
 */
enum class Gdpr(val status: String) {
    /**
     * status stores a GdprUiState string; UNKNOWN maps to hidden but checked.
     */
    OPT_IN(GdprUiState.VISIBLE_CHECKED),
    OPT_OUT(GdprUiState.VISIBLE_UNCHECKED),
    UNKNOWN(GdprUiState.NOT_VISIBLE_CHECKED);
}
