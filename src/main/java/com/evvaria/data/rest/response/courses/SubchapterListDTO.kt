package com.evvaria.data.rest.response.courses

import pf.p_2
import pf.r_2

/**
 * subchapters may be missing or null, but id must be present.
 */
@r_2(generateAdapter = true)
data class SubchapterListDTO(
  val id: Long,
  @p_2(name = "subchapters")
  val subchapters: List<SubchapterDTO>?
)
