/*
 * Declares the Retrofit calls for signing in and creating an account, each sent as a form-encoded
 * POST and answered with an Observable of LoginResponse. Paths that begin with "/" resolve from
 * the host root, while the others resolve under the base URL's path.
 */
package com.mc.core.auth.api

import com.mc.core.model.auth.LoginResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi{

    @POST("auth/identity/callback")
    @FormUrlEncoded
    fun login(
            @Field("grant_type") grantType: String,
            @Field("auth_key") email: String,
            @Field("password") password: String
    ): Observable<LoginResponse>

    @POST("/user_sessions/create")
    @FormUrlEncoded
    fun loginViaOAuthProvider(
            @Field("grant_type") grantType: String,
            @Field("auth_hash") authHash: String
    ):Observable<LoginResponse>

    /**
     * This overload matches the one above but also sends gdpr_opt_in; the same pairing is used for
     * createAccount below.
     */
    @POST("/user_sessions/create")
    @FormUrlEncoded
    fun loginViaOAuthProvider(
            @Field("grant_type") grantType: String,
            @Field("auth_hash") authHash: String,
            @Field("gdpr_opt_in") hasOptedIn: Boolean
    ):Observable<LoginResponse>

    @POST("auth/identity/register")
    @FormUrlEncoded
    fun createAccount(
            @Field("grant_type") grantType: String,
            @Field("email") email: String,
            @Field("password") password: String,
            @Field("password_confirmation")passwordConfirmation:String
    ): Observable<LoginResponse>


    @POST("auth/identity/register")
    @FormUrlEncoded
    fun createAccount(
            @Field("grant_type") grantType: String,
            @Field("email") email: String,
            @Field("password") password: String,
            @Field("password_confirmation")passwordConfirmation:String,
            @Field("gdpr_opt_in")hasOptedIn:Boolean
    ):Observable<LoginResponse>
}
