/*
 * Holds the product JSON object, with a required id and an optional US-dollar lifetime value, and
 * copies both into ProductModel.
 */
package com.evvaria.data.rest.response.subscriptions

import com.evvaria.clientmodels.subscriptions.ProductModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDTO(
    val id: String,
    val product_ltv_in_usd: Float?,
) {
    fun toModel() = ProductModel(
        id = id,
        productLtvInUsd = product_ltv_in_usd
    )
}
