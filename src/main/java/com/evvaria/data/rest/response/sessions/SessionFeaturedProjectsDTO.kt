package com.evvaria.data.rest.response.sessions

/**
 * Featured projects are shown in position order.
 */
data class SessionFeaturedProjectsDTO(
    val id: Long,
    val description: String?,
    val image_url: String?,
    val position: Int,
)
