/*
 * Holds a user profile and chooses between its image, a capitalized first letter, or a default
 * placeholder.
 */
package com.evvaria.clientmodels.user

data class ProfileModel(
    val uuid: String,
    val id: String,
    val slug: String,
    val displayName: String,
    val tagline: String?,
    val location: String?,
    val imageUrl: String?,
    val userId: String,
    val profileBackgroundColor: String?,
    val isDefaultProfile: Boolean,
    val isMatureContentEnabled: Boolean,
    val skills: List<String?>?,
) {
    /**
     * Uppercases only the first character, so "jo smith" becomes "Jo smith".
     */
    val formattedDisplayName: String
        get() = if (displayName.isNotEmpty()) {
            displayName[0].uppercase() +
                    displayName.substring(1)
        } else {
            displayName
        }

    val displayNameFirstLetter: String
        get() = formattedDisplayName.take(1)

    /**
     * Both checks need a null or empty imageUrl and then split on whether displayName is empty, so
     * exactly one holds.
     */
    fun hasToShowDefaultProfileImage(): Boolean =
        imageUrl.isNullOrEmpty() && displayNameFirstLetter.isEmpty()

    fun hasToShowProfileFirstLetter(): Boolean =
        displayNameFirstLetter.isNotEmpty() && imageUrl.isNullOrEmpty()
}
