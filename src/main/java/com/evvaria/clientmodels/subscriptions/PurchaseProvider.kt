/*
 * Maps provider name strings to enum constants, matching names without regard to case.
 */
package com.evvaria.clientmodels.subscriptions

enum class PurchaseProvider(val providerType: String) {
    STRIPE("Stripe"),
    APPLE("Apple"),
    GOOGLE("Google"),
    BRAINTREE("Braintree"),
    AMAZON("AmazonPay");

    companion object {
        /**
         * Scans constants in declaration order; "google" yields GOOGLE, while null or an unmatched
         * name such as "Amazon" yields null.
         */
        fun fromString(providerType: String?): PurchaseProvider? {
            for (provider in values()) {
                if (provider.providerType.equals(providerType, ignoreCase = true)) {
                    return provider
                }
            }
            return null
        }
    }
}
