package com.taldemex.mc.tv.iab

import android.content.Context

import com.mc.graphql.model.client.puchase.IabProvider
import com.mc.graphql.model.client.puchase.ProductType
import com.mc.graphql.model.client.puchase.PurchaseProduct

import nm.AppLogger

/**
 * Every purchase entry point only hands a new IllegalStateException to the logger and returns.
 * Nothing is thrown, so callers carry on as if the call completed.
 */
class IabManager(
    private val context: Context,
) : IabProvider() {

    override fun setupPurchases() {
        AppLogger.e(IllegalStateException("Purchase not supported on Android TV"))
    }

    override fun notifyFulfillment(receiptId: String) {
        AppLogger.e(IllegalStateException("Purchase not supported on Android TV"))
    }

    override fun purchaseProduct(product: PurchaseProduct) {
        AppLogger.e(IllegalStateException("Purchase not supported on Android TV"))
    }

    override fun teardownPurchases() {
        AppLogger.e(IllegalStateException("Purchase not supported on Android TV"))
    }

    override fun getProductDetails(skus: List<String>, productType: ProductType) {
        AppLogger.e(IllegalStateException("Purchase not supported on Android TV"))
    }
}
