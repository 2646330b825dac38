/*
 * Adds the BCOV-Policy header, holding the given policy key, to every request that passes through
 * the OkHttp chain.
 */
package com.evvaria.data.brightcove

import okhttp3.Interceptor
import okhttp3.Response

class BrightcoveApiInterceptor(private val policyKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        requestBuilder.addHeader("BCOV-Policy", policyKey)
        return chain.proceed(requestBuilder.build())
    }
}
