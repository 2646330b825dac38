/*
 * Builds and caches the Retrofit client behind AuthApi. One OkHttpClient is created up front with
 * fixed timeouts and a header-adding interceptor. Retrofit itself is built lazily on the first
 * getAuthApi call and rebuilt whenever the URL provider announces an environment change. Both of
 * these paths are synchronized on the factory, so a reset cannot clear the instance while
 * getAuthApi is reading it.
 */
package com.mc.core.auth.api

import com.mc.core.error.RxErrorHandlerFactory
import com.mc.core.model.DeviceInfo
import com.mc.core.utils.constants.appAuthorization
import com.taldemex.mc.data.api.env.MCUrlProvider
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class AuthApiFactory(deviceInfo: DeviceInfo,private val urlProvider:MCUrlProvider) {

    private lateinit var okHttpClient: OkHttpClient
    private var retrofit: Retrofit? = null

    init {
        initOkHttpClient(deviceInfo)
        // Rebuilding on each environment change is needed because the base URL is read only when
        // Retrofit is built.
        urlProvider.envChangesPublisher.subscribe(Consumer { resetRetrofit() })
    }

    @Synchronized
    fun getAuthApi() : AuthApi {

        // init retrofit when API will be called for the first time
        if (retrofit == null) {
            initRetrofit()
        }

        // retrofit is set at this point, because the check above just filled it and the lock keeps
        // resetRetrofit from running between the two lines.
        return retrofit!!.create(AuthApi::class.java)
    }

    private fun initOkHttpClient(deviceInfo: DeviceInfo) {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // The connect, read and write timeouts are each 60 seconds.
        okHttpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.addInterceptor(AuthApiInterceptor(deviceInfo))
        okHttpClient = okHttpClientBuilder.build()
    }

    private fun initRetrofit() {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(urlProvider.envUrl)
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create())
        // This is the only call adapter factory registered, so it has to produce the Observable
        // return types that AuthApi declares.
        retrofitBuilder.addCallAdapterFactory(RxErrorHandlerFactory.create())
        retrofitBuilder.client(okHttpClient)
        retrofit = retrofitBuilder.build()
    }

    @Synchronized
    private fun resetRetrofit(){
        retrofit = null
        initRetrofit()
    }

    /**
     * Stamps every request sent through this client with the authorization value and the device
     * and app description headers.
     */
    class AuthApiInterceptor(private val deviceInfo: DeviceInfo): Interceptor{
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
            // addHeader appends to any header of the same name already on the request instead of
            // replacing it.
            request.addHeader("Authorization", appAuthorization)
            request.addHeader("X-DEVICE-ID", deviceInfo.deviceId)
            request.addHeader("X-Platform", deviceInfo.platform)
            request.addHeader("X-Device-Info", deviceInfo.deviceInfoHeader)
            request.addHeader("X-App-Info", deviceInfo.appInfoHeader)
            request.addHeader("User-Agent", deviceInfo.userAgent)
            return chain.proceed(request.build())
        }
    }
}
