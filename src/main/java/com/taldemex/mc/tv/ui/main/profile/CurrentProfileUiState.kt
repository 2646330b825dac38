/*
 * Holds what the current-profile view renders; all fields default to null or false, so a bare
 * instance is marked not visible.
 */
package com.taldemex.mc.tv.ui.main.profile

data class CurrentProfileUiState(
    val profileImageUrl: String? = null,
    val profileDisplayName: String? = null,
    val profileFirstLetter: String? = null,
    val backgroundColor: String? = null,
    val hasToShowDefaultProfileImage: Boolean? = null,
    val hasToShowProfileFirstLetter: Boolean? = null,
    val isVisible: Boolean = false
)
