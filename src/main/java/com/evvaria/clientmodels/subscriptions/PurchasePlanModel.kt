/*
 * Pairs an optional display name with an optional product; either may be null.
 */
package com.evvaria.clientmodels.subscriptions

data class PurchasePlanModel(val mobileDisplayName: String?, val product: ProductModel?)
