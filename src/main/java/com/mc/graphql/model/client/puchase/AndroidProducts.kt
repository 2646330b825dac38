/*
 * Groups the monthly and annual subscription products; either may be null.
 */
package com.mc.graphql.model.client.puchase

data class AndroidProducts(
    val monthlySubscription: MasterClassProduct? = null,
    val annualSubscription: MasterClassProduct? = null
)
