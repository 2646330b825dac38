/*
 * Holds a purchase response and converts it, with its optional products, into the client purchase
 * model.
 */
package com.evvaria.data.rest.response.pricingtiers

import com.evvaria.clientmodels.pricingtiers.PurchaseResultModel
import com.evvaria.data.rest.response.subscriptions.ProductDTO
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseResultDTO(
    val id: String,
    val products: List<ProductDTO>?
) {
    fun toModel(): PurchaseResultModel {
        // A null product list stays null here and does not become an empty list.
        return PurchaseResultModel(id, products?.map { productDTO -> productDTO.toModel() })
    }
}
