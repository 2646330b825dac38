/*
 * Holds a user's current and last active subscriptions together with Google and Android product
 * data. Its flags derive subscription state, building on isSubscriber and isLapsed.
 * canPurchaseSubscription gates getPurchaseProduct and, through it, getPurchaseProductId.
 */
package com.mc.core.model.client

import com.taldemex.mc.util.getDaysBetweenNowAnd
import java.text.ParseException

data class ProductsAndSubscriptions(
    val currentSubscription: Subscription? = null,
    val lastActiveSubscription: Subscription? = null,
    val googleSubscriptionProducts: GoogleSubscriptionProducts?,
    val androidProducts: AndroidProducts?
) {
    // The product to offer, only when the user is able to buy a subscription
    fun getPurchaseProduct(): GoogleSubscription? =
        if (canPurchaseSubscription())
            googleSubscriptionProducts?.purchaseProduct
        else null

    fun getPurchaseProductId(): String? = getPurchaseProduct()?.productId

    val isSubscriber: Boolean
        get() = this.currentSubscription != null

    /**
     * Needs a current subscription with status ACTIVE; a TRIALING one counts as isInFreeTrial
     * instead.
     */
    val isAapSubscriber: Boolean
        get() = isSubscriber && Subscription.Status.ACTIVE == this.currentSubscription?.status

    val isInFreeTrial: Boolean
        get() = isSubscriber && Subscription.Status.TRIALING == this.currentSubscription?.status

    /**
     * True only when both subscriptions are null; any last active subscription rules it out.
     */
    val isNewUser: Boolean
        get() = !isSubscriber && this.lastActiveSubscription == null

    val isLapsed: Boolean
        get() = !isSubscriber && Subscription.Status.LAPSED == this.lastActiveSubscription?.status

    /**
     * Each provider check compares the last active subscription's provider string with the
     * matching PROVIDER value.
     */
    val isLapsedOnGoogle: Boolean
        get() = isLapsed && this.lastActiveSubscription?.provider == Subscription.PROVIDER.GOOGLE.value

    val isLapsedOnAmazon: Boolean
        get() = isLapsed && this.lastActiveSubscription?.provider == Subscription.PROVIDER.AMAZON.value

    val isLapsedOnApple: Boolean
        get() = isLapsed && this.lastActiveSubscription?.provider == Subscription.PROVIDER.APPLE.value

    val isLapsedOnStripe: Boolean
        get() = isLapsed && this.lastActiveSubscription?.provider == Subscription.PROVIDER.STRIPE.value

    val isLapsedOnBraintree: Boolean
        get() = isLapsed && this.lastActiveSubscription?.provider == Subscription.PROVIDER.BRAINTREE.value

    /**
     * Counts days to endsAt whenever a current subscription exists, whatever its status; with none
     * it returns 0.
     */
    @Throws(ParseException::class)
    fun daysLeftInFreeTrial(): Int =
        if (this.currentSubscription != null) this.currentSubscription.endsAt.getDaysBetweenNowAnd() else 0

    fun canPurchaseSubscription(): Boolean {
        // Subscribers and lapsed users are refused before the product check, so a lapsed user with
        // a purchase product still gets false.
        return when {
            isSubscriber -> false
            isLapsed -> false
            googleSubscriptionProducts?.purchaseProduct != null -> true
            else -> false
        }
    }
}
