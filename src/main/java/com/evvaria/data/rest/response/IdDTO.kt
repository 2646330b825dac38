/*
 * Response holding a single string id, with a Moshi-generated JSON adapter.
 */
package com.evvaria.data.rest.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdDTO(val id: String)
