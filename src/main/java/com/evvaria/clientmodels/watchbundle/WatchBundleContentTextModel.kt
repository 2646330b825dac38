/*
 * Holds one required title string plus nullable subtitle and description strings.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleContentTextModel(
        val title :String,
        val subtitle : String?,
        val description : String?
)
