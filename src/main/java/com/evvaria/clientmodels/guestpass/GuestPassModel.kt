/*
 * Immutable guest pass state: availability, an expiry date kept as text, total days and a
 * remaining count.
 */
package com.evvaria.clientmodels.guestpass

data class GuestPassModel(
  val available: Boolean,
  val expirationDate: String,
  val totalDays: Int,
  val id: String,
  val remaining: Int
)
