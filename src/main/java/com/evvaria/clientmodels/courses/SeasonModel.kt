package com.evvaria.clientmodels.courses

/**
 * A class to provide metadata for a season.
 */
data class SeasonModel(
  /** Id of the season */
  val id: String,

  /** Title of the season */
  val title: String,

  /** Teaser of the season. May be null. */
  val teaser: String? = null,

  /** Determine if the season can be access or not. */
  val isAvailable: Boolean
)
