/*
 * Request holding two required strings, with a Moshi-generated JSON adapter.
 */
package com.evvaria.data.rest.request.watchlist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchListRequestDTO(val listable_id: String, val listable_type: String)
