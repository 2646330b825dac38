/*
 * Groups a referral token and its id with the invitation links that belong to it.
 */
package com.evvaria.clientmodels.guestpass

data class ReferralTokenModel(
  val id: String,
  val token: String,
  val invitationLinkModels: List<InvitationLinkModel>
)
