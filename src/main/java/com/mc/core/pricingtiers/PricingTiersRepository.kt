/*
 * Declares the suspending data calls for pricing tiers: loading the user's entitlement models and
 * submitting a finished Google checkout, each returning a DataResult.
 */
package com.mc.core.pricingtiers

import com.evvaria.clientmodels.pricingtiers.PurchaseResultModel
import com.evvaria.clientmodels.user.UserEntitlementModel
import com.mc.utils.api.DataResult

interface PricingTiersRepository {
    suspend fun fetchPricingTiers(): DataResult<List<UserEntitlementModel>>
    /**
     * Every purchase field may be null; only isAutoRenewing is required.
     */
    suspend fun finishGoogleCheckout(
        orderId: String?,
        purchaseToken: String?,
        skuName: String?,
        applicationId: String?,
        isAutoRenewing: Boolean,
        signature: String?,
        purchasedAt: String?,
        googleReceipt: String?,
        currencyCode: String?,
    ): DataResult<PurchaseResultModel>
}
