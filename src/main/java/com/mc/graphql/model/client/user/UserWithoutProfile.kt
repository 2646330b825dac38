/*
 * Carries a user's account details, subscriptions and settings without profile data; every field
 * has a default, and id is the only non-nullable one.
 */
package com.mc.graphql.model.client.user

import com.evvaria.clientmodels.user.MatureContentState
import com.mc.graphql.model.client.puchase.Subscription

data class UserWithoutProfile(
    val email: String? = null,
    val id: String = "",
    val fullName: String? = null,
    val firstName: String? = null,
    val profileImageUrl: String? = null,
    val matureContentEnabled: MatureContentState? = null,
    val isOptedIntoGdpr: Boolean? = null,
    val currentSubscription: Subscription? = null,
    val lastSubscription: Subscription? = null,
    val locale: String? = null
)
