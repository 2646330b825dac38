/*
 * Holds a purchase plan's optional display name and nested product, and converts it to
 * PurchasePlanModel, passing a null product through as null.
 */
package com.evvaria.data.rest.response.subscriptions

import com.evvaria.clientmodels.subscriptions.PurchasePlanModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchasePlanDTO(
    val mobile_display_name: String?,
    val product: ProductDTO?,
) {
    fun toModel() = PurchasePlanModel(
        mobileDisplayName = mobile_display_name,
        product?.toModel()
    )
}
