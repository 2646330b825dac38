/*
 * Holds a gem's title, image URL and nullable content description.
 */
package com.evvaria.clientmodels.courses

data class CourseGemModel(
  val title: String,
  val imageUrl: String,
  val contentDescription: String?
)
