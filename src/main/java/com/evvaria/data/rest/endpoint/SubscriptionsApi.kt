/*
 * Reads the current subscription and the list of product tiers, each under a versioned jsonapi
 * path whose version segment defaults to v2.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.account.UserEntitlementDTO
import com.evvaria.data.rest.response.subscriptions.SubscriptionDetailsDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET
import retrofit2.http.Path

interface SubscriptionsApi {
    /**
     * deep=true is written into the relative URL itself, so callers cannot switch it off.
     */
    @GET("/jsonapi/{apiVersion}/subscriptions/current?deep=true")
    suspend fun getCurrentSubscription(
        @Path("apiVersion") apiVersion: String = "v2"
    ): DataResult<SubscriptionDetailsDTO>

    @GET("/jsonapi/{apiVersion}/product-tiers")
    suspend fun getPricingTiers(
        @Path("apiVersion") apiVersion: String = "v2",
    ): DataResult<List<UserEntitlementDTO>>
}
