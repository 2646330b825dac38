/*
 * Describes one subscription and derives access flags from its status and entitlement.
 */
package com.evvaria.clientmodels.subscriptions

import com.evvaria.clientmodels.user.UserEntitlementModel
import java.util.Date

data class SubscriptionDetailsModel(
    val id: String,
    val expiresAt: Date?,
    val startsAt: Date?,
    val purchasePlan: PurchasePlanModel?,
    val entitlement: UserEntitlementModel?,
    val purchaseProvider: PurchaseProvider?,
    val currentGoogleProductSku: String?,
    val subscriptionStatus: SubscriptionStatus
) {

    /**
     * Takes the first benefit whose id is offline_download, ignoring case, and checks that the
     * string form of its value is true; with no entitlement or no match, null.toString() gives
     * "null", so the result is false.
     */
    val isAllowedToDownload: Boolean
        get() = entitlement?.benefits
            ?.firstOrNull { it.id.equals(OFFLINE_DOWNLOAD_BENEFITS, ignoreCase = true) }
            ?.value.toString().equals(VALUE_TRUE, ignoreCase = true)

    /**
     * Only ACTIVE and TRIALING count; every other status returns false.
     */
    fun hasSubscriptionPrivileges(): Boolean =
        subscriptionStatus == SubscriptionStatus.ACTIVE
                || subscriptionStatus == SubscriptionStatus.TRIALING

    /**
     * True only for an entitlement named Premium in any case; a null entitlement or name gives
     * false.
     */
    val isPremiumAccount: Boolean
        get() = entitlement?.name?.equals(PREMIUM_ENTITLEMENT_KEY, ignoreCase = true) ?: false

    companion object {
        private const val OFFLINE_DOWNLOAD_BENEFITS = "offline_download"
        private const val VALUE_TRUE = "true"
        private const val PREMIUM_ENTITLEMENT_KEY = "Premium"
    }
}
