/*
 * Pairs a referral token and its id with the token's list of invitation links.
 */
package com.evvaria.data.rest.response.guestpass

data class ReferralTokenDTO(
    val id: String,
    val invitation_links: List<InvitationLinkDTO>,
    val token: String
)
