/*
 * Subscription record whose status is parsed from a lowercase string, while provider stays a
 * nullable plain String rather than a PurchaseProvider value.
 */
package com.mc.graphql.model.client.puchase

data class Subscription(
        val id: String,
        val provider: String?,
        val status: Status,
        val isActive: Boolean,
        val startsAt: String,
        val endsAt: String,
        val subscriptionType: String
) {
    enum class Status(val value: String) {
        TRIALING("trialing"),
        ACTIVE("active"),
        INACTIVE("inactive"),
        REFUNDED("refunded"),
        LAPSED("lapsed");

        companion object {
            /**
             * Matches the exact lowercase value, so any unknown string, such as "paused" or
             * "Active", falls back to INACTIVE instead of throwing.
             */
            fun fromString(value: String): Status = values().firstOrNull {
                it.value == value
            } ?: INACTIVE
        }
    }

    enum class PurchaseProvider(val value: String) {
        STRIPE("Stripe"),
        APPLE("Apple"),
        GOOGLE("Google"),
        BRAINTREE("Braintree"),
        AMAZON("AmazonPay");
    }
}
