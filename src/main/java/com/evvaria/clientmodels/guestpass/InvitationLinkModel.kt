/*
 * Immutable pairing of an invitation link's id, text content and url.
 */
package com.evvaria.clientmodels.guestpass

data class InvitationLinkModel(
  val content: String,
  val url: String,
  val id: String
)
