/*
 * Combines the user's current and last active subscriptions with the offered Google products to
 * work out subscriber state and whether a purchase is allowed. Any non-null currentSubscription
 * counts as subscribed, whatever its status. Lapsed means there is no current subscription and the
 * last one has status LAPSED. The purchase product and its id are exposed only when buying is
 * allowed.
 */
package com.mc.graphql.model.client.puchase

import com.mc.utils.time.getDaysBetweenNowAnd
import java.text.ParseException

data class ProductsAndSubscriptions(
    val currentSubscription: Subscription? = null,
    val lastActiveSubscription: Subscription? = null,
    val googleSubscriptionProducts: GoogleSubscriptionProducts?,
    val androidProducts: AndroidProducts?
) {
    val purchaseProduct: GoogleSubscription?
        get() = if (canPurchaseSubscription())
            googleSubscriptionProducts?.purchaseProduct
        else null

    val purchaseProductId: String?
        get() = purchaseProduct?.productId

    /**
     * A purchase is allowed only when the user is not subscribed, not lapsed, and the offer id
     * resolves. For example, a lapsed user with an offer gets null from purchaseProduct.
     */
    fun canPurchaseSubscription() =
        !isSubscriber() && !isLapsed() && googleSubscriptionProducts?.purchaseProduct != null

    fun isSubscriber() = currentSubscription != null

    fun isAapSubscriber() = isSubscriber() && currentSubscription?.status == Subscription.Status.ACTIVE

    fun isInFreeTrial() = isSubscriber() && currentSubscription?.status == Subscription.Status.TRIALING

    /**
     * Returns 0 when there is no current subscription. The result does not depend on the TRIALING
     * status, and parsing endsAt can throw.
     */
    @Throws(ParseException::class)
    fun daysLeftInFreeTrial() = currentSubscription?.let { getDaysBetweenNowAnd(it.endsAt) } ?: 0

    fun isLapsed() = !isSubscriber() && lastActiveSubscription?.status == Subscription.Status.LAPSED
    /**
     * Provider checks compare the stored provider string with each enum's value.
     */
    fun isLapsedOnStripe() = isLapsed() && lastActiveSubscription?.provider == Subscription.PurchaseProvider.STRIPE.value
    fun isLapsedOnBraintree() = isLapsed() && lastActiveSubscription?.provider == Subscription.PurchaseProvider.BRAINTREE.value
    fun isLapsedOnApple() = isLapsed() && lastActiveSubscription?.provider == Subscription.PurchaseProvider.APPLE.value
    fun isLapsedOnAmazon() = isLapsed() && lastActiveSubscription?.provider == Subscription.PurchaseProvider.AMAZON.value
    fun isLapsedOnGoogle() = isLapsed() && lastActiveSubscription?.provider == Subscription.PurchaseProvider.GOOGLE.value
}
