/*
 * Creates the Apollo GraphQL client on demand and caches it until the environment URL changes.
 * Construction builds one shared OkHttp client with fixed timeouts and the GraphQL interceptors,
 * then starts an IO coroutine that clears the cache on each environment change. getGraphqlClient
 * and resetApolloClient lock the same instance, so a caller gets either the cached client or a new
 * one built against the current URL.
 */
package com.mc.graphql.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.api.InterceptorsFactory
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.api.MasterClassApiType
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.taldemex.mc.type.CustomType

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

class GraphqlApiFactory(
    deviceInfo: DeviceInfo,
    private val dispatcherProvider: DispatcherProvider,
    private val urlProvider: MCUrlProvider,
    authDataManager: AuthDataManager,
    interceptorsFactory: InterceptorsFactory
) {
    private val scope = CoroutineScope(dispatcherProvider.io)
    /**
     * Set once in init before the environment observer starts, and read by initApolloClient on
     * every rebuild.
     */
    private lateinit var okHttpClient: OkHttpClient
    /**
     * Null means the client is not built yet or was cleared by an environment change, and the next
     * getGraphqlClient rebuilds it.
     */
    private var apolloClient: ApolloClient? = null

    init {
        initOkHttpClient(deviceInfo, authDataManager, interceptorsFactory)
        observeEnvChanges()
    }

    private fun initApolloClient() {

        // Passes DateTime scalars through as plain strings: decoding keeps the raw value's text,
        // and encoding wraps it back as a GraphQL string.
        val dateCustomTypeAdapter = object : CustomTypeAdapter<String> {
            override fun decode(value: CustomTypeValue<*>): String {
                return value.value.toString()
            }

            override fun encode(value: String): CustomTypeValue<*> {
                return CustomTypeValue.GraphQLString(value)
            }
        }
        // The env URL is joined directly to graphql, so it needs a trailing slash for the path to
        // end in /graphql.
        apolloClient = ApolloClient.builder()
            .serverUrl("${urlProvider.getEnvUrl()}graphql")
            .okHttpClient(okHttpClient)
            .addCustomTypeAdapter(CustomType.DATETIMETYPE, dateCustomTypeAdapter)
            .build()
    }

    private fun initOkHttpClient(
        deviceInfo: DeviceInfo,
        authDataManager: AuthDataManager,
        okHttpInterceptorsFactory: InterceptorsFactory
    ) {
        val okHttpClientBuilder = OkHttpClient.Builder()

        val timeout: Long = 60
        okHttpClientBuilder.connectTimeout(timeout, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(timeout, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(timeout, TimeUnit.SECONDS)

        // Interceptors are added in the order the factory returns them, and OkHttp runs them in
        // that order.
        okHttpInterceptorsFactory.getInterceptorsForApi(MasterClassApiType.GRAPHQL).forEach { interceptor ->
            okHttpClientBuilder.addInterceptor(interceptor)
        }

        okHttpClient = okHttpClientBuilder.build()
    }

    @Synchronized
    fun getGraphqlClient(): ApolloClient {
        if (apolloClient == null) {
            initApolloClient()
        }
        // The assertion holds because the null check and the build run under the same lock that
        // resetApolloClient takes.
        return apolloClient!!
    }

    private fun observeEnvChanges() {
        // Drop the cached client so the next call is built against the new environment URL
        scope.launch(dispatcherProvider.io) {
            urlProvider.envChangesFlow.collect {
                resetApolloClient()
            }
        }
    }

    @Synchronized
    private fun resetApolloClient() {
        apolloClient = null
    }
}
