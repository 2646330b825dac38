/*
 * Models a response with a required numeric id and an optional subchapters list, read and written
 * by a generated Moshi adapter.
 */
package com.evvaria.data.rest.response.courses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubchapterListDTO(
  val id: Long,
  @Json(name = "subchapters")
  val subchapters: List<SubchapterDTO>?
)
