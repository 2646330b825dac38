package com.mc.utils.api

import com.evvaria.contracts.api.InterceptorsFactory
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.api.MasterClassApiType
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.utils.ApiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Base abstract factory class for creating API providers.
 * It implements the ApiProvider interface.
 *
 * @param urlProvider An instance of MCUrlProvider for getting the environment-specific URLs.
 * @param dispatcherProvider An instance of DispatcherProvider for managing coroutine dispatchers.
 * @param interceptorsFactory An instance of InterceptorsFactory for providing interceptors.
 */
abstract class MCBaseApiFactory(
    private val urlProvider: MCUrlProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val interceptorsFactory: InterceptorsFactory
) : ApiProvider {

    /**
     * Built lazily on the first getApi call and rebuilt eagerly after each environment change.
     */
    private var retrofit: Retrofit? = null

    private val scope = CoroutineScope(dispatcherProvider.io)

    /**
     * Keys are API interface classes. getOrPut treats a null value as missing, so entries nulled
     * by resetRetrofit are recreated from the current Retrofit on next use.
     */
    private val apiMap = mutableMapOf<Class<*>, Any?>()

    init {
        observeEnvChanges()
    }

    /**
     * Returns the lazily created Retrofit instance.
     */
    private fun initRetrofit() = retrofit ?: createRetrofit().also { retrofit = it }

    /**
     * Abstract function for creating a new Retrofit instance.
     *
     * @return a new Retrofit instance.
     */
    abstract fun createRetrofit(): Retrofit

    /**
     * Synchronized function that resets the existing Retrofit instance and clears the cached APIs.
     */
    @Synchronized
    internal fun resetRetrofit() {
        retrofit = null
        // Nulling values of existing keys is not a structural change, so it is allowed while
        // iterating; removing keys here would not be.
        apiMap.forEach {
            // clear all the lazily created api instances
            apiMap[it.key] = null
        }
        // Each reset runs createRetrofit again, which reads the environment URL, so APIs created
        // afterwards target the new environment.
        retrofit = initRetrofit() // eagerly initialise the retrofit object
    }

    /**
     * Creates an OkHttpClient instance with the necessary interceptors for the API requests.
     *
     * @return an instance of OkHttpClient.
     */
    open fun createOkHttpClient(): OkHttpClient {
        // Connect, read and write each get the same 60-second limit.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(API_TIMEOUT_IN_SECS, TimeUnit.SECONDS)
            .readTimeout(API_TIMEOUT_IN_SECS, TimeUnit.SECONDS)
            .writeTimeout(API_TIMEOUT_IN_SECS, TimeUnit.SECONDS)
        // Only REST interceptors are added, in the order the factory returns them.
        interceptorsFactory
            .getInterceptorsForApi(MasterClassApiType.REST)
            .forEach { okHttpClientBuilder.addInterceptor(it) }
        return okHttpClientBuilder.build()
    }

    /**
     * Returns the API of the specified type. Lazily initializes the API if it is not already in the map.
     *
     * @param apiClass the Class object of the API.
     * @return an instance of the API.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun <T> getApi(apiClass: Class<*>): T =
        apiMap.getOrPut(apiClass) { initRetrofit().create(apiClass) } as T

    private fun observeEnvChanges() {
        scope.launch(dispatcherProvider.io) {
            urlProvider.envChangesFlow.collect {
                // Every emission resets, even if the URL value is unchanged.
                resetRetrofit()
            }
        }
    }

    companion object {
        /**
         * In seconds, as passed with TimeUnit.SECONDS.
         */
        const val API_TIMEOUT_IN_SECS: Long = 60
    }
}
