/*
 * Maps the thumbnail's 16x9 image; the property name starts with a digit, so it is
 * backtick-quoted.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleContentImageThumbnailDTO(
    @Json(name = "16x9") val `16x9`: ImageDTO
)
