/*
 * Fetches the current user and requests a password reset for an email address.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.account.ResetPasswordDTO
import com.evvaria.data.rest.response.account.UserDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    @GET("/jsonapi/v1/users/current")
    suspend fun getCurrentUser(
        @Query("deep") isDeep: Boolean = true,
    ): DataResult<UserDTO>

    /**
     * The email travels as a query parameter of a POST with no body, so it appears in the request
     * URL.
     */
    @POST("/jsonapi/v1/passwords/reset")
    suspend fun resetPassword(
        @Query("email") email: String,
    ): DataResult<ResetPasswordDTO>

}
