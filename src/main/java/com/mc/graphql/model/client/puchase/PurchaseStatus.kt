package com.mc.graphql.model.client.puchase

/**
 * Outcome of a store purchase, as an IabProvider reports it to IabReceiver.onAmazonPurchaseCompleted.
 */
enum class PurchaseStatus {
    SUCCESS,
    ALREADY_PURCHASED,
    FAILED
}
