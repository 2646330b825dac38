/*
 * Builds a BrightcoveApi client. getBrightcoveApiInstance sets up Retrofit with Moshi conversion
 * and a DataResult call adapter, on top of an OkHttp client from getOkHttpClientInstance, which
 * takes its interceptor chain from getInterceptors. Nothing is kept between calls, so each
 * getBrightcoveApiInstance call builds a new OkHttp client and a new Retrofit instance.
 */
package com.evvaria.data.brightcove

import android.content.Context
import com.evvaria.contracts.api.InterceptorsFactory
import com.evvaria.data.R
import com.mc.utils.api.ResponseHandler
import com.mc.utils.api.retrofit.adapter.DataResultCallAdapterFactory
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class BrightcoveApiFactory(
    private val applicationContext: Context,
    private val interceptorsFactory: InterceptorsFactory,
    private val responseHandler: ResponseHandler
) {
    /**
     * The policy-key interceptor is added first, so any non-release interceptors after it see
     * requests that already carry the header.
     */
    private fun getInterceptors(): List<Interceptor> {
        val list = mutableListOf<Interceptor>()

        val policyKey = applicationContext.getString(R.string.brightcove_policy_key)
        list.add(BrightcoveApiInterceptor(policyKey))

        list.addAll(interceptorsFactory.getNonReleaseInterceptors())

        return list
    }

    private fun getOkHttpClientInstance(): OkHttpClient {
        val okBuilder = OkHttpClient.Builder()
        okBuilder.connectTimeout(60, TimeUnit.SECONDS)
        okBuilder.readTimeout(60, TimeUnit.SECONDS)
        okBuilder.writeTimeout(60, TimeUnit.SECONDS)
        // OkHttp does not quietly retry connection failures, so they reach the caller as a failed
        // call.
        okBuilder.retryOnConnectionFailure(false)

        val interceptors = getInterceptors()
        interceptors.forEach(okBuilder::addInterceptor)

        return okBuilder.build()
    }

    fun getBrightcoveApiInstance(): BrightcoveApi {
        val apiBuilder = Retrofit.Builder()
        apiBuilder.baseUrl("https://edge.api.brightcove.com/playback/v1/accounts/YOUR_ACCOUNT_ID/")
        apiBuilder.addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        // Lets BrightcoveApi methods return DataResult instead of raw Retrofit responses, with
        // responseHandler doing the conversion.
        apiBuilder.addCallAdapterFactory(DataResultCallAdapterFactory(responseHandler))
        apiBuilder.client(getOkHttpClientInstance())
        return apiBuilder.build().create(BrightcoveApi::class.java)
    }
}
