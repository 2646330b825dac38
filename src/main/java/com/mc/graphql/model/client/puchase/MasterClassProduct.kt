/*
 * Describes a store product by SKU, plan type and free-trial days, which default to zero.
 */
package com.mc.graphql.model.client.puchase

data class MasterClassProduct(
    val sku: String,
    val type: ProductType,
    val freeTrialDays: Int = 0
) {

    enum class ProductType(val value: String) {
        UNKNOWN("unknown"),
        ANNUAL("annual"),
        ANNUAL_DISCOUNTED("annual_discounted"),
        ANNUAL_FT("annual_ft"),
        MONTHLY("monthly"),
        SUBSCRIPTION("subscription");

        companion object {
            /**
             * Unmatched text maps to UNKNOWN instead of null, so the result is never null.
             */
            fun fromString(value: String) =
                ProductType.values().find { it.value == value } ?: UNKNOWN
        }
    }
}
