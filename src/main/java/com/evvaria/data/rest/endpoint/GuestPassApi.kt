/*
 * Declares Retrofit calls that read the user's guest pass and obtain referral tokens.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.request.guestpass.ReferralTokenRequest
import com.evvaria.data.rest.response.guestpass.GuestPassDTO
import com.evvaria.data.rest.response.guestpass.ReferralTokenDTO
import com.mc.utils.api.DataResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GuestPassApi {

    @GET("/jsonapi/v1/user/guest-passes")
    suspend fun getGuestPass(): DataResult<GuestPassDTO>

    /**
     * Although its name starts with get, this is a POST: the request object is serialized as the
     * body, and a token comes back.
     */
    @POST("/jsonapi/v1/referral-tokens")
    suspend fun getReferralToken(@Body referralTokenRequest: ReferralTokenRequest): DataResult<ReferralTokenDTO>

}
