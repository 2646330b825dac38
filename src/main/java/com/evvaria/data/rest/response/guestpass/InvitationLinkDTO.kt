/*
 * Holds one invitation link's content, id and url, all as required strings.
 */
package com.evvaria.data.rest.response.guestpass

data class InvitationLinkDTO(
    val content: String,
    val id: String,
    val url: String
)
