/*
 * Stands in for in-app purchases on Android TV by satisfying the IabProvider contract without
 * doing any purchase work. Each of the five overrides only logs an IllegalStateException through
 * Timber and then returns, so callers get no products, no purchase flow and no callbacks from this
 * provider.
 */
package com.taldemex.mc.tv.iab

import android.content.Context

import com.mc.graphql.model.client.puchase.IabProvider
import com.mc.graphql.model.client.puchase.ProductType
import com.mc.graphql.model.client.puchase.PurchaseProduct

import timber.log.Timber

class IabManager(
    private val context: Context,
) : IabProvider() {

    override fun setupPurchases() {
        Timber.e(IllegalStateException("Purchase not supported on Android TV"))
    }

    override fun notifyFulfillment(receiptId: String) {
        Timber.e(IllegalStateException("Purchase not supported on Android TV"))
    }

    override fun purchaseProduct(product: PurchaseProduct) {
        Timber.e(IllegalStateException("Purchase not supported on Android TV"))
    }

    override fun teardownPurchases() {
        Timber.e(IllegalStateException("Purchase not supported on Android TV"))
    }

    override fun getProductDetails(skus: List<String>, productType: ProductType) {
        Timber.e(IllegalStateException("Purchase not supported on Android TV"))
    }
}
