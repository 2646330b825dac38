/*
 * Immutable record of one purchase: order, product code, timestamp, renewal flag, token, raw JSON
 * and signature.
 */
package com.mc.graphql.model.client.puchase

data class Purchase(
        val packageName: String,
        val orderId: String,
        val isAutoRenewing: Boolean,
        val signature: String,
        val purchaseTime: Long,
        val sku: String,
        val originalJson: String,
        val purchaseToken: String
)
