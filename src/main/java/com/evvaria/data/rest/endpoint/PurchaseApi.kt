/*
 * Declares the Retrofit call that finishes a Google checkout by posting the purchase request and
 * getting back a deep purchase result, on the v2 route unless another version is passed.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.request.pricingtiers.PurchaseRequestDTO
import com.evvaria.data.rest.response.pricingtiers.PurchaseResultDTO
import com.mc.utils.api.DataResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PurchaseApi {

    @POST("/jsonapi/{apiVersion}/google-checkout/finish?deep=true")
    suspend fun finishGoogleCheckout(
        @Path("apiVersion") apiVersion: String = "v2",
        @Body request: PurchaseRequestDTO
    ): DataResult<PurchaseResultDTO>

}
