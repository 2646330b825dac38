/*
 * Holds a review's name, location, text and image, all nullable; only location has no default.
 */
package com.evvaria.clientmodels.courses

data class FeaturedReviewModel(
  val name: String? = null,
  val location: String?,
  val review: String? = null,
  val imageUrl: String? = null,
  val imageContentDescription: String? = null
)
