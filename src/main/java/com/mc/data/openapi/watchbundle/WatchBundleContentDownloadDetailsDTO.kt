/*
 * Holds the is_downloadable flag from a content item's download_details object.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleContentDownloadDetailsDTO(
    @Json(name = "is_downloadable") val isDownloadable: Boolean
)
