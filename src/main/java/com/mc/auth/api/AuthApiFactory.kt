/*
 * Builds AuthApi instances on one OkHttpClient that carries the AUTH_LEGACY interceptors and
 * 60-second timeouts, with a Retrofit rebuilt against the provider's current environment URL. The
 * client is built once in init, while Retrofit is created lazily and replaced whenever
 * envChangesFlow emits. getAuthApi and the reset share one lock, so a caller never reads the null
 * left between clearing and rebuilding.
 */
package com.mc.auth.api

import kotlinx.coroutines.CoroutineScope
import com.evvaria.contracts.DeviceInfo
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

class AuthApiFactory(
    deviceInfo: DeviceInfo,
    private val urlProvider: MCUrlProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val interceptorsFactory: InterceptorsFactory,
) {
    /**
     * Declared above the init block because initializers run in source order, and
     * observeEnvChanges needs this scope already set.
     */
    private val scope = CoroutineScope(dispatcherProvider.io)
    private var retrofit: Retrofit? = null
    private lateinit var okHttpClient: OkHttpClient

    init {
        // Must run before observeEnvChanges, since an environment emission triggers initRetrofit,
        // which reads the lateinit client.
        initOkHttpClient(deviceInfo)
        observeEnvChanges()
    }

    private fun initOkHttpClient(deviceInfo: DeviceInfo) {
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)

        interceptorsFactory
            .getInterceptorsForApi(MasterClassApiType.AUTH_LEGACY)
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

    @Synchronized
    private fun resetRetrofit() {
        retrofit = null
        initRetrofit()
    }

    @Synchronized
    fun getAuthApi(): AuthApi {
        if (retrofit == null) initRetrofit()
        // Each call creates a new proxy; proxies obtained earlier keep the old base URL after an
        // environment change.
        return retrofit!!.create(AuthApi::class.java)
    }

    private fun observeEnvChanges() {
        scope.launch(dispatcherProvider.io) {
            // Runs for the factory's lifetime, as the scope is never cancelled.
            urlProvider.envChangesFlow.collect {
                resetRetrofit()
            }
        }
    }

    companion object {
        private const val API_TIMEOUT_IN_SECONDS = 60L
    }
}
