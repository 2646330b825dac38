package com.mc.utils.api

import com.evvaria.contracts.api.InterceptorsFactory
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.utils.api.retrofit.adapter.DataResultCallAdapterFactory
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Factory class for creating a Retrofit instance that uses coroutines for handling API requests.
 * Extends the MCBaseApiFactory class.
 *
 * @param urlProvider An instance of MCUrlProvider for getting the environment-specific URLs.
 * @param moshi An instance of Moshi for JSON parsing.
 * @param dispatcherProvider An instance of DispatcherProvider for managing coroutine dispatchers.
 * @param interceptorsFactory An instance of InterceptorsFactory for providing interceptors.
 * @param responseHandler An instance of ResponseHandler for handling API responses.
 */
class MCCoroutinesApiFactory(
    private val urlProvider: MCUrlProvider,
    private val moshi: Moshi,
    dispatcherProvider: DispatcherProvider,
    interceptorsFactory: InterceptorsFactory,
    private val responseHandler: ResponseHandler
) : MCBaseApiFactory(urlProvider, dispatcherProvider, interceptorsFactory) {

    /**
     * Overrides the createRetrofit method from the MCBaseApiFactory class.
     * Creates a new Retrofit instance with the specified environment-specific URL,
     * Moshi JSON parsing, a DataResult call adapter, and a custom OkHttpClient.
     *
     * @return a new Retrofit instance.
     */
    override fun createRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl(urlProvider.getEnvUrl())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(DataResultCallAdapterFactory(responseHandler))
            .client(createOkHttpClient())
            .build()

}
