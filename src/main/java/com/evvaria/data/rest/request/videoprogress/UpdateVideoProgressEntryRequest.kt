/*
 * Request body that carries a single Long cursor value.
 */
package com.evvaria.data.rest.request.videoprogress

data class UpdateVideoProgressEntryRequest(
    val cursor: Long,
)
