/*
 * Builds ShortCodeApi instances on one OkHttpClient that carries the AUTH_TV interceptors and
 * 60-second timeouts, with a Retrofit rebuilt against the provider's current environment URL. The
 * client is built once in init, and Retrofit is created on first use and rebuilt each time
 * envChangesFlow emits. Both paths lock on the factory, so getShortCodeApi never reads the null
 * left during a reset.
 */
package com.mc.auth.api

import kotlinx.coroutines.CoroutineScope
import com.evvaria.contracts.api.InterceptorsFactory
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.api.MasterClassApiType
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class ShortCodeApiFactory(
    private val urlProvider: MCUrlProvider,
    private val dispatchers: DispatcherProvider,
    private val interceptorsFactory: InterceptorsFactory,
) {
    private var retrofit: Retrofit? = null
    private lateinit var okHttpClient: OkHttpClient
    private val scope = CoroutineScope(dispatchers.io)

    init {
        // Comes before observeEnvChanges, because a reset triggered by an emission calls
        // initRetrofit, which reads the lateinit client.
        initOkHttpClient()
        observeEnvChanges()
    }

    private fun initOkHttpClient() {
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)

        interceptorsFactory
            .getInterceptorsForApi(MasterClassApiType.AUTH_TV)
            .forEach { interceptor ->
                okHttpClientBuilder.addInterceptor(interceptor)
            }
        okHttpClient = okHttpClientBuilder.build()
    }

    private fun initRetrofit() {
        retrofit = Retrofit.Builder()
            .baseUrl(urlProvider.getEnvUrl())
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().build()
                )
            )
            .client(okHttpClient)
            .build()

    }

    /**
     * Shares the lock with getShortCodeApi, so clearing and rebuilding look like one step to
     * callers.
     */
    @Synchronized
    private fun resetRetrofit() {
        retrofit = null
        initRetrofit()
    }

    @Synchronized
    fun getShortCodeApi(): ShortCodeApi {
        if (retrofit == null) initRetrofit()
        // Proxies returned earlier still target the previous environment URL; only later calls see
        // the rebuilt Retrofit.
        return retrofit!!.create(ShortCodeApi::class.java)
    }

    private fun observeEnvChanges() {
        scope.launch(dispatchers.io) {
            // The collector never completes on its own, since the scope is not cancelled anywhere
            // in this class.
            urlProvider.envChangesFlow.collect {
                resetRetrofit()
            }
        }
    }

    companion object {
        /**
         * One limit, applied separately to connecting, reading and writing.
         */
        private const val API_TIMEOUT_IN_SECONDS = 60L
    }
}
