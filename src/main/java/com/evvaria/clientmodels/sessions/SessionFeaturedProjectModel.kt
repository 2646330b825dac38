package com.evvaria.clientmodels.sessions

/**
 * Contains data used for preview of the project in the client UI.
 */
data class SessionFeaturedProjectModel(
    val id: String,
    val description: String,
    val imageUrl: String
)
