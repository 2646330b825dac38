/*
 * Wraps exactly one required image resource, stored in the image16x9 field.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleContentThumbnailModel(
        val image16x9 : WatchBundleImageResourceModel
)
