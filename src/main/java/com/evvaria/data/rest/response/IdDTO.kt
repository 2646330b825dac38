package com.evvaria.data.rest.response

import pf.JsonClass

/**
 * generateAdapter = true pairs this class with IdDTOJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class IdDTO(val id: String)
