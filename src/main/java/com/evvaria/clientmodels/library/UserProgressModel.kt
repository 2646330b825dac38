/*
 * Immutable snapshot of progress on one content item, where the percentage and redirect path may
 * be absent.
 */
package com.evvaria.clientmodels.library

data class UserProgressModel(
    val indexIdentifier: String,
    val contentType: String?,
    val contentID: String,
    val progressPercentage: Double?,
    val isRecentlyPlayed: Boolean,
    val isCompleted: Boolean,
    val redirectPath: String?,
)
