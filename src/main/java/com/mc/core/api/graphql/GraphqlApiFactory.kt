/*
 * Builds one Apollo GraphQL client for the current environment URL and keeps it cached, on top of
 * a single OkHttp client whose interceptors add device, app and bearer-token headers to each
 * request. The OkHttp client is built once, during construction. The Apollo client is created
 * lazily on first request. Each environment change published by the URL provider drops the cached
 * Apollo client, so the next request rebuilds it against the new URL. Building and clearing the
 * cache both lock the factory instance.
 */
package com.mc.core.api.graphql

import android.content.Context
import android.text.TextUtils
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue
import com.mc.core.auth.UserManager
import com.mc.core.model.DeviceInfo
import com.mc.core.utils.constants.appAuthorization
import com.readystatesoftware.chuck.ChuckInterceptor
import com.taldemex.mc.data.api.env.MCUrlProvider
import com.taldemex.mc.type.CustomType
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class GraphqlApiFactory(
        deviceInfo: DeviceInfo,
        private val urlProvider: MCUrlProvider,
        userManager: UserManager,
        private val context: Context) {

    /**
     * Assigned by initOkHttpClient in the init block, which runs before any caller can reach
     * getGraphqlClient, and shared by every Apollo client this factory builds.
     */
    private lateinit var  okHttpClient: okhttp3.OkHttpClient

    init {
        initOkHttpClient(deviceInfo, userManager)
        // Each environment emission only clears the cache; the new URL is read later, when
        // getGraphqlClient next builds a client.
        urlProvider.envChangesPublisher.subscribe {
            resetApolloClient()
        }
    }

    private var apolloClient: ApolloClient? = null

    /**
     * Holds the same lock as resetApolloClient, so a reset cannot land between the null check and
     * the return, and the non-null assertion cannot fail; concurrent first callers also build only
     * one client.
     */
    @Synchronized
    fun getGraphqlClient(): ApolloClient {
        if (apolloClient == null) {
            initApolloClient()
        }
        return apolloClient!!
    }

    private fun initApolloClient() {
        // The path is appended directly, so getEnvUrl must already end with a separator for the
        // result to be a valid endpoint.
        val url = urlProvider.getEnvUrl() + "graphql"
        apolloClient = ApolloClient.builder()
                .serverUrl(url)
                .okHttpClient(okHttpClient)
                .addCustomTypeAdapter(CustomType.DATETIMETYPE,
                        object : CustomTypeAdapter<String> {
                            // The date-time scalar is kept as raw text: decode stringifies
                            // whatever JSON value arrives and encode wraps the string unchanged,
                            // so no date parsing happens here.
                            override fun decode(value: CustomTypeValue<*>): String {
                                return value.value.toString()
                            }

                            override fun encode(value: String): CustomTypeValue<*> {
                                return CustomTypeValue.GraphQLString(value)
                            }
                        })
                .build()

    }

    @Synchronized
    private fun resetApolloClient() {
        apolloClient = null
    }

    private fun initOkHttpClient(deviceInfo: DeviceInfo, userManager: UserManager) {
        val builder = okhttp3.OkHttpClient.Builder()
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        val chuckInterceptor = ChuckInterceptor(context.applicationContext)
        // Application interceptors run in the order they are added, so the inspection interceptor
        // sees each request before GraphqlApiInterceptor adds its headers.
        builder.addInterceptor(chuckInterceptor)
        builder.addInterceptor(GraphqlApiInterceptor(userManager, deviceInfo))
        okHttpClient = builder.build()
    }

    class GraphqlApiInterceptor(private val userManager: UserManager, private val deviceInfo: DeviceInfo) :
            okhttp3.Interceptor {

        override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val requestBuilder = request.newBuilder()
            // addHeader appends rather than replaces, so a request that already carries one of
            // these names ends up with two values.
            requestBuilder.addHeader("App-Authorization", appAuthorization)
            requestBuilder.addHeader("X-DEVICE-ID", deviceInfo.deviceId)
            requestBuilder.addHeader("X-Device-Info", deviceInfo.deviceInfoHeader)
            requestBuilder.addHeader("X-Platform", deviceInfo.platform)
            requestBuilder.addHeader("X-App-Info", deviceInfo.appInfoHeader)
            requestBuilder.addHeader("User-Agent", deviceInfo.userAgent)
            // TextUtils.isEmpty is true for both null and empty text, so a signed-out user's
            // requests go out with no Authorization header.
            if (!TextUtils.isEmpty(userManager.getAccessToken())) {
                requestBuilder.addHeader("Authorization", "Bearer " + userManager.getAccessToken())
            }

            val proceed = chain.proceed(requestBuilder.build())
            return proceed
        }
    }

}
