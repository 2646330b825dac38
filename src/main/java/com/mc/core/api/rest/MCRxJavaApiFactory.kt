/*
 * Supplies the Retrofit instance for the base API factory, taking the base URL from the URL
 * provider and converting JSON with the caller-supplied Moshi. The other dependencies pass
 * straight to the parent constructor.
 */
package com.mc.core.api.rest

import com.evvaria.contracts.api.InterceptorsFactory
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.core.error.RxErrorHandlerFactory
import com.mc.utils.api.MCBaseApiFactory
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class MCRxJavaApiFactory(
    private val urlProvider: MCUrlProvider,
    private val moshi: Moshi,
    dispatcherProvider: DispatcherProvider,
    interceptorsFactory: InterceptorsFactory,
) : MCBaseApiFactory(urlProvider, dispatcherProvider, interceptorsFactory) {

    /**
     * Calls go through the adapter from RxErrorHandlerFactory, and the HTTP client comes from the
     * parent's createOkHttpClient.
     */
    override fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(urlProvider.getEnvUrl())
            .addCallAdapterFactory(RxErrorHandlerFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(createOkHttpClient())
            .build()
    }
}
