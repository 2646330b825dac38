/*
 * Product listing with its type, preformatted price text, title and an optional description that
 * defaults to null.
 */
package com.mc.graphql.model.client.puchase

data class PurchaseProduct(
        val childSku: String,
        val productType: ProductType,
        val displayPrice: String,
        val title: String,
        val description: String? = null
)
