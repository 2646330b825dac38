/*
 * Holds a name and a description, both required and non-null, unlike the other text models here.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleInstructorTextModel(
        val name: String,
        val description: String
)
