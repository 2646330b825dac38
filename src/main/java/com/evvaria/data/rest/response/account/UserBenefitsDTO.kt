/*
 * Holds one user benefit parsed from JSON and maps it to UserBenefitsModel, passing the fields in
 * order.
 */
package com.evvaria.data.rest.response.account

import com.evvaria.clientmodels.user.UserBenefitsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBenefitsDTO(
    val name: String,
    val display_name: String?,
    val value: Any?,
) {
  fun toModel() = UserBenefitsModel(name, display_name, value)
}
