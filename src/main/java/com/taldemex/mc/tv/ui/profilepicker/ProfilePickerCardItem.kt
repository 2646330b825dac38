/*
 * Holds the display data for one profile card. The card shows the first letter only when that flag
 * is true.
 */
package com.taldemex.mc.tv.ui.profilepicker

data class ProfilePickerCardItem(
    val name: String,
    val profileBackgroundColor: String? = null,
    val profileImageUrl: String? = null,
    val profileId: String,
    val hasToShowDefaultProfileImage: Boolean? = null,
    val hasToShowProfileFirstLetter: Boolean? = null
)
