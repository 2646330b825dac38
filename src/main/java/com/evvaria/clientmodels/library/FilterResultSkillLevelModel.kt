/*
 * Holds one category or skill entry of a result, keyed by a required slug.
 */
package com.evvaria.clientmodels.library

data class FilterResultSkillLevelModel(
    val name: String?,
    val slug: String,
)
