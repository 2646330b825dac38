/*
 * Assembles the purchase data returned by one products-and-subscriptions query: the user's current
 * and last active subscriptions, the Google subscription products keyed by product id along with
 * the id to offer for purchase, and the optional Android annual and monthly products. The
 * converter holds the nullable query data and does all of its work in one call. Each nested
 * generated type has its own small mapping function, and enum-like fields are parsed through the
 * models' fromString helpers.
 */
package com.mc.graphql.model.converter

import com.mc.graphql.model.client.puchase.AndroidProducts
import com.mc.graphql.model.client.puchase.GoogleSubscription
import com.mc.graphql.model.client.puchase.GoogleSubscriptionProducts
import com.mc.graphql.model.client.puchase.MasterClassProduct
import com.mc.graphql.model.client.puchase.ProductsAndSubscriptions
import com.mc.graphql.model.client.puchase.Subscription
import com.taldemex.mc.ProductsAndSubscriptionsQuery

class ProductsAndSubscriptionsConverter(
    val response: ProductsAndSubscriptionsQuery.Data?
) {

    fun getProductsAndSubscriptions(): ProductsAndSubscriptions {
        // A missing response yields a result with every optional part null and an empty
        // subscriptions map, so lookups by product id still work without a null check.
        if (response == null) return ProductsAndSubscriptions(
            currentSubscription = null,
            lastActiveSubscription = null,
            googleSubscriptionProducts = GoogleSubscriptionProducts(
                purchaseProductId = null,
                subscriptionsMap = emptyMap()),
            androidProducts = null
        )

        // me() is nullable, so when it is absent both subscription fields are null.
        return ProductsAndSubscriptions(
            currentSubscription = response.me()?.subscription()?.toSubscription(),
            lastActiveSubscription = response.me()?.last_active_subscription()?.toSubscription(),
            googleSubscriptionProducts = GoogleSubscriptionProducts(
                purchaseProductId = response.google_products().subscription_product_for_purchase(),
                subscriptionsMap = buildMap {
                    // Entries are keyed by product_id() in response order. If two products share
                    // an id, the later put overwrites the earlier one, so the map can hold fewer
                    // entries than the list: ids a, b, a give two keys, with a holding the third
                    // product.
                    response.google_products().subscription_products().forEach { product ->
                        put(
                            key = product.product_id(),
                            value = product.toProduct(),
                        )
                    }
                },
            ),
            androidProducts = response.android_products()?.toAndroidProducts(),
        )
    }
}

/**
 * The current and last active subscriptions are separate generated types that map identically; the
 * raw status string becomes a Subscription.Status through fromString.
 */
private fun ProductsAndSubscriptionsQuery.Subscription.toSubscription(): Subscription =
    Subscription(
        id = id(),
        provider = provider(),
        status = Subscription.Status.fromString(status()),
        isActive = is_active(),
        startsAt = starts_at(),
        endsAt = ends_at(),
        subscriptionType = subscription_type(),
    )

private fun ProductsAndSubscriptionsQuery.Last_active_subscription.toSubscription(): Subscription =
    Subscription(
        id = id(),
        provider = provider(),
        status = Subscription.Status.fromString(status()),
        isActive = is_active(),
        startsAt = starts_at(),
        endsAt = ends_at(),
        subscriptionType = subscription_type(),
    )

fun ProductsAndSubscriptionsQuery.Subscription_product.toProduct(): GoogleSubscription =
    GoogleSubscription(
        productId = product_id(),
        type = GoogleSubscription.Type.fromString(type()),
        durationInDays = duration_in_days(),
    )

/**
 * Either plan may be absent from the response, in which case its slot is null.
 */
fun ProductsAndSubscriptionsQuery.Android_products.toAndroidProducts(): AndroidProducts =
    AndroidProducts(
        annualSubscription = annual_subscription()?.toAndroidProduct(),
        monthlySubscription = monthly_subscription()?.toAndroidProduct(),
    )

/**
 * Maps the product id to sku and takes the free trial length in days as given.
 */
private fun ProductsAndSubscriptionsQuery.Annual_subscription.toAndroidProduct(): MasterClassProduct =
    MasterClassProduct(
        sku = product_id(),
        type = MasterClassProduct.ProductType.fromString(type()),
        freeTrialDays = free_trial_duration_in_days(),
    )

private fun ProductsAndSubscriptionsQuery.Monthly_subscription.toAndroidProduct(): MasterClassProduct =
    MasterClassProduct(
        sku = product_id(),
        type = MasterClassProduct.ProductType.fromString(type()),
        freeTrialDays = free_trial_duration_in_days(),
    )
