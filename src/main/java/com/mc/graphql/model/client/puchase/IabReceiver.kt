package com.mc.graphql.model.client.puchase

/**
 * Receives the callbacks of an IabProvider: the store connection, the products asked for with
 * getProductDetails, the store user and receipts, and the outcome of purchaseProduct. Callbacks
 * that deliver UI state must come on the main thread.
 */
interface IabReceiver {
    fun onConnected()

    fun onDisconnected()

    /**
     * Products by SKU for the SKUs passed to IabProvider.getProductDetails.
     */
    fun onProductsReceived(products: MutableMap<String, PurchaseProduct>)

    fun onPurchaseUserReceived(purchaseUser: AmazonPurchaseUser)

    fun onAmazonReceiptsReceived(receipts: List<AmazonPurchaseReceipt>)

    /**
     * The outcome of IabProvider.purchaseProduct for product. user and receipt may be null when
     * the store returned none, which is the case for anything but a successful purchase.
     */
    fun onAmazonPurchaseCompleted(
        status: PurchaseStatus,
        user: AmazonPurchaseUser?,
        receipt: AmazonPurchaseReceipt?,
        product: PurchaseProduct
    )
}
