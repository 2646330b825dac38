/*
 * Base class for in-app billing providers. It keeps a list of receivers that subclasses read
 * through iabReceivers, and declares the purchase, product lookup, setup, teardown and fulfillment
 * calls.
 */
package com.mc.graphql.model.client.puchase

abstract class IabProvider {

    private val receivers = ArrayList<IabReceiver>()

    /**
     * Returns the backing list itself as a read-only view, so later adds and removes show through
     * it.
     */
    val iabReceivers: List<IabReceiver>
        get() = receivers

    /**
     * Duplicates are kept, and remove drops only the first match.
     */
    open fun addIabReceiver(receiver: IabReceiver) {
        receivers.add(receiver)
    }

    open fun removeIabReceiver(receiver: IabReceiver) {
        receivers.remove(receiver)
    }

    abstract fun purchaseProduct(purchaseProduct: PurchaseProduct)
    abstract fun getProductDetails(skus: List<String>, productType: ProductType)
    abstract fun setupPurchases()
    abstract fun teardownPurchases()
    abstract fun notifyFulfillment(token: String)
}
