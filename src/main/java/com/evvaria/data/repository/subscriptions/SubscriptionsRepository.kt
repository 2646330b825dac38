/*
 * Fetches the current subscription from the subscriptions API and maps its payload to the client
 * model, returning errors unchanged.
 */
package com.evvaria.data.repository.subscriptions

import com.evvaria.clientmodels.subscriptions.SubscriptionDetailsModel
import com.evvaria.data.rest.ApiResolver
import com.mc.utils.api.DataResult

class SubscriptionsRepository(private val apiResolver: ApiResolver) {

    suspend fun getUserSubscriptionDetails(): DataResult<SubscriptionDetailsModel> {
        return with(apiResolver.subscriptionsApi) {
            // A Success with null data stays a Success that holds null; it does not become an
            // Error.
            when (val result = getCurrentSubscription()) {
                is DataResult.Success -> DataResult.Success(
                    result.data?.toModel()
                )
                is DataResult.Error -> result
            }
        }
    }
}
