/*
 * Retrofit suspend calls that POST, with no request body, acceptance or refusal of the current
 * enterprise user consent.
 */
package com.evvaria.data.rest.endpoint.enterprise

import com.mc.utils.api.DataResult
import retrofit2.http.POST

interface UserConsentApi {

    @POST("jsonapi/v1/enterprise/user-consent/current/accept")
    suspend fun acceptUserConsent(): DataResult<Unit>

    @POST("jsonapi/v1/enterprise/user-consent/current/decline")
    suspend fun declineUserConsent(): DataResult<Unit>
}
