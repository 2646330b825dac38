/*
 * Groups optional account data, with every property defaulting to null.
 */
package com.mc.core.model.client

data class Account(
  val aapGoogleProductId: String? = null,
  val freeTrial: FreeTrial? = null,
  val user: User? = null,
)
