/*
 * Pairs a course with featured reviews and gems, both null by default.
 */
package com.evvaria.clientmodels.courses

data class CourseDetailsModel(
  val course: CourseModel,
  val featuredReviews: List<FeaturedReviewModel>? = null,
  val courseGems: List<CourseGemModel>? = null
)
