/*
 * Retrofit interface for form-encoded POST calls that sign a user in with a password or an OAuth
 * hash, or register an account, each decoding the reply into a LoginResponse. Each overload pair
 * hits the same endpoint and differs only in whether it sends gdpr_opt_in.
 */
package com.mc.auth.api

import com.mc.auth.model.LoginResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {

    /**
     * The email argument is sent under the form field auth_key, not email.
     */
    @FormUrlEncoded
    @POST("auth/identity/callback")
    suspend fun login(
        @Field("grant_type") grantType: String,
        @Field("auth_key") email: String,
        @Field("password") password: String,
    ): LoginResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative auth/identity paths.
     */
    @FormUrlEncoded
    @POST("/user_sessions/create")
    suspend fun loginViaOAuthProvider(
        @Field("grant_type") grantType: String,
        @Field("auth_hash") authHash: String,
    ): LoginResponse

    /**
     * Retrofit form-encodes the Boolean through toString, so the field is sent as true or false.
     */
    @FormUrlEncoded
    @POST("/user_sessions/create")
    suspend fun loginViaOAuthProvider(
        @Field("grant_type") grantType: String,
        @Field("auth_hash") authHash: String,
        @Field("gdpr_opt_in") hasOptedIn: Boolean,
    ): LoginResponse

    @FormUrlEncoded
    @POST("auth/identity/register")
    suspend fun createAccount(
        @Field("grant_type") grantType: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
    ): LoginResponse

    /**
     * Same register endpoint as the overload above, plus the opt-in flag.
     */
    @FormUrlEncoded
    @POST("auth/identity/register")
    suspend fun createAccount(
        @Field("grant_type") grantType: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
        @Field("gdpr_opt_in") hasOptedIn: Boolean,
    ): LoginResponse
}
