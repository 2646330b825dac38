/*
 * Offers are keyed by product id, and purchaseProduct is the entry for purchaseProductId, or null
 * if it is absent.
 */
package com.mc.graphql.model.client.puchase

data class GoogleSubscriptionProducts(
    val purchaseProductId: String?,
    val subscriptionsMap: Map<String, GoogleSubscription>
) {
    val purchaseProduct: GoogleSubscription?
        get() = purchaseProductId?.let { subscriptionsMap.get(it) }
}
