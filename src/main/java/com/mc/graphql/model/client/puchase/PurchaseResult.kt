/*
 * Purchase outcome flag with optional orderId and ltvInUsd, both null unless supplied.
 */
package com.mc.graphql.model.client.puchase

data class PurchaseResult(
        val isSuccessful: Boolean,
        val orderId: String? = null,
        val ltvInUsd: Double? = null
)
