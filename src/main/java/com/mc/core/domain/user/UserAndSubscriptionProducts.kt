/*
 * Bundles a required user model with nullable subscription details and products-and-subscriptions
 * data, so a result can exist while either optional part is absent.
 */
package com.mc.core.domain.user

import com.evvaria.clientmodels.subscriptions.SubscriptionDetailsModel
import com.evvaria.clientmodels.user.UserModel
import com.mc.graphql.model.client.puchase.ProductsAndSubscriptions

data class UserAndSubscriptionProducts(
    val user: UserModel,
    val subscription: SubscriptionDetailsModel?,
    val prodsAndSubs: ProductsAndSubscriptions?
)
