/*
 * Declares how OkHttp interceptors are built: some come as lists grouped by API type or for
 * non-release builds, while others are created one at a time for headers, logging, auth and
 * locale.
 */
package com.evvaria.contracts.api

import okhttp3.Interceptor

interface InterceptorsFactory {

    fun getNonReleaseInterceptors(): List<Interceptor>

    /**
     * The list for an API type comes back as one result, and OkHttp calls interceptors in the
     * order they are added.
     */
    fun getInterceptorsForApi(apiType: MasterClassApiType): List<Interceptor>

    fun createCommonHeadersInterceptor(apiType: MasterClassApiType): Interceptor

    fun createHttpLoggingInterceptor(): Interceptor

    fun createProfileIdInterceptor(): Interceptor

    fun createExperimentationInterceptor(): Interceptor

    fun createAuthTokensInterceptor(): Interceptor

    fun createNonAuthRestHeadersInterceptor(): Interceptor

    fun createLocaleInterceptor(): Interceptor

    fun createChuckerInterceptor(): Interceptor
}
