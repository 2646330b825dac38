/*
 * Creates OkHttp interceptors and groups them into one list per MasterClassApiType through
 * getInterceptorsForApi. Every list starts with the common-headers interceptor and ends with
 * getNonReleaseInterceptors. OkHttp runs application interceptors in list order, so the logging
 * and Chucker interceptors at the end see the headers added before them. Each request reads its
 * header values from the injected collaborators, so a new token, locale or profile applies to the
 * next request without rebuilding the client.
 */
package com.mc.core.api.interceptor

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor

import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.api.AppAuthorizer
import com.evvaria.contracts.api.InterceptorsFactory
import com.evvaria.contracts.api.MasterClassApiType
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.data.repository.profile.ProfilesDataStore
import com.mc.core.R
import com.mc.utils.getBoolean
import com.mc.utils.experiments.ExperimentationIdManager
import com.mc.utils.experiments.ExperimentationInterceptor
import com.mc.utils.i18n.CustomLocale

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import java.util.UUID

class InterceptorsFactoryImpl(
    private val applicationContext: Context,
    private val deviceInfo: DeviceInfo,
    private val appAuthorizer: AppAuthorizer,
    private val customLocale: CustomLocale,
    private val experimentationIdManager: ExperimentationIdManager,
    private val authDataManager: AuthDataManager,
    private val profilesDataStore: ProfilesDataStore,
    private val areDebugInterceptorsAllowed: Boolean
) : InterceptorsFactory {
    
    override fun createChuckerInterceptor(): Interceptor = ChuckerInterceptor(applicationContext)
    
    override fun createCommonHeadersInterceptor(apiType: MasterClassApiType) = Interceptor { chain ->
        val original = chain.request()
        val requestBuilder = original.newBuilder().apply {
            // AUTH_LEGACY sends app authorization in the standard Authorization header. Other
            // types use App-Authorization, which leaves Authorization free for the bearer token
            // that createAuthTokensInterceptor adds in the REST and GraphQL lists.
            val keyOfAuth = if (MasterClassApiType.AUTH_LEGACY == apiType) "Authorization" else "App-Authorization"
            addHeader(keyOfAuth, appAuthorizer.getAppAuthorization())
            addHeader("X-DEVICE-ID", deviceInfo.deviceId)
            addHeader("X-Device-Info", deviceInfo.deviceInfoHeader)
            addHeader("X-Platform", deviceInfo.platform)
            addHeader("X-App-Info", deviceInfo.appInfoHeader)
            addHeader("User-Agent", deviceInfo.userAgent)
            // Passes the original request URL, so the production check in addCloudFlareHeaders
            // looks at the real target host. As an extension on Request.Builder, it adds its
            // headers to this same builder.
            addCloudFlareHeaders(chain.request().url.toString())
        }
        chain.proceed(requestBuilder.build())
    }

    override fun createHttpLoggingInterceptor() = HttpLoggingInterceptor().apply {
        // BODY logs headers and bodies in non-release builds. This interceptor is added only
        // through getNonReleaseInterceptors, which applies its own flags on top.
        val level = if (applicationContext.getBoolean(R.bool.mc_contracts_is_release_build)) {
            HttpLoggingInterceptor.Level.NONE
        } else {
            HttpLoggingInterceptor.Level.BODY
        }
        setLevel(level)
    }

    override fun createAuthTokensInterceptor() = Interceptor { chain ->
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // runBlocking turns the suspending getAccessToken into a synchronous call, because OkHttp
        // interceptors cannot suspend. The network thread waits until the token is returned.
        val accessToken = runBlocking {
            authDataManager.getAccessToken()
        }
        // A null or blank token sends the request with no Authorization header instead of an empty
        // Bearer value.
        if (!accessToken.isNullOrBlank()) {
            requestBuilder.addHeader(
                "Authorization",
                "Bearer $accessToken"
            )
        }
        chain.proceed(requestBuilder.build())
    }

    override fun createLocaleInterceptor() = Interceptor { chain ->
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.addHeader("Accept-Language", customLocale.locale.toLanguageTag())
        chain.proceed(requestBuilder.build())
    }

    override fun createNonAuthRestHeadersInterceptor() = Interceptor { chain ->
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("Accept", "application/json")
        // Each pass through this interceptor creates a new random id, so two executions of the
        // same request get different ids.
        requestBuilder.addHeader("X-Request-Id", UUID.randomUUID().toString())
        chain.proceed(requestBuilder.build())
    }

    override fun createExperimentationInterceptor() = ExperimentationInterceptor(experimentationIdManager)

    override fun createProfileIdInterceptor() = Interceptor { chain ->
        val currentProfileId = profilesDataStore.getCurrentProfileUUId()
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        if (!currentProfileId.isNullOrEmpty()) {
            requestBuilder.addHeader("MC-Profile-Id", currentProfileId)
        }
        chain.proceed(requestBuilder.build())
    }

    /**
     * when is used as an expression here, so it must cover every MasterClassApiType constant.
     * Adding a constant fails compilation until a branch is added.
     */
    override fun getInterceptorsForApi(apiType: MasterClassApiType) = when (apiType) {
        MasterClassApiType.AUTH_LEGACY -> getLegacyAuthInterceptors(apiType)
        MasterClassApiType.AUTH_TV -> getTvAuthInterceptors(apiType)
        MasterClassApiType.REST -> getRestInterceptors(apiType)
        MasterClassApiType.GRAPHQL -> getGraphqlInterceptors(apiType)
    }

    /**
     * Returns an empty list unless areDebugInterceptorsAllowed is true. Three resource flags then
     * each add one interceptor, in the order debug, HTTP logger, Chucker.
     */
    override fun getNonReleaseInterceptors(): List<Interceptor> = mutableListOf<Interceptor>().apply {
        if (areDebugInterceptorsAllowed) {
            if (applicationContext.getBoolean(R.bool.is_mc_api_debug_interceptor_enabled)) add(
                getDebuggableInterceptor()
            )
            if (applicationContext.getBoolean(R.bool.is_http_logger_enabled)) {
                add(createHttpLoggingInterceptor())
            }
            if (applicationContext.getBoolean(R.bool.is_chucker_enabled)) {
                add(createChuckerInterceptor())
            }
        }
    }

    /**
     * Same as the REST list except it leaves out the JSON Content-Type, Accept and X-Request-Id
     * headers.
     */
    private fun getGraphqlInterceptors(apiType: MasterClassApiType) = mutableListOf<Interceptor>().apply {
        add(createCommonHeadersInterceptor(apiType))
        add(createAuthTokensInterceptor())
        add(createLocaleInterceptor())
        add(createExperimentationInterceptor())
        add(createProfileIdInterceptor())
        addAll(getNonReleaseInterceptors())
    }

    private fun getRestInterceptors(apiType: MasterClassApiType) = mutableListOf<Interceptor>().apply {
        add(createCommonHeadersInterceptor(apiType))
        add(createAuthTokensInterceptor())
        add(createLocaleInterceptor())
        add(createNonAuthRestHeadersInterceptor())
        add(createExperimentationInterceptor())
        add(createProfileIdInterceptor())
        addAll(getNonReleaseInterceptors())
    }

    /**
     * TV auth calls get no bearer token or profile id, and here locale comes after
     * experimentation.
     */
    private fun getTvAuthInterceptors(apiType: MasterClassApiType) = mutableListOf<Interceptor>().apply {
        add(createCommonHeadersInterceptor(apiType))
        add(createNonAuthRestHeadersInterceptor())
        add(createExperimentationInterceptor())
        add(createLocaleInterceptor())
        addAll(getNonReleaseInterceptors())
    }

    /**
     * The smallest list: no bearer token, locale, JSON headers or profile id.
     */
    private fun getLegacyAuthInterceptors(apiType: MasterClassApiType) = mutableListOf<Interceptor>().apply {
        add(createCommonHeadersInterceptor(apiType))
        add(createExperimentationInterceptor())
        addAll(getNonReleaseInterceptors())
    }

    private fun getDebuggableInterceptor() = Interceptor {
        it.proceed(it.request())
    }

    private fun isReleaseBuild() = applicationContext.getBoolean(R.bool.mc_contracts_is_release_build)

    // Adds the Cloudflare access headers for non-release builds talking to a non-production host
    private fun Request.Builder.addCloudFlareHeaders(requestUrl: String) {
        // Case-insensitive prefix match on the production base URL. Any other host, the acceptance
        // host included, counts as non-production.
        val isRequestToProd = requestUrl.startsWith("https://www.course-app.example/", ignoreCase = true)
        if (!isReleaseBuild() && !isRequestToProd) {
            val cloudFlareClientId = applicationContext.getString(R.string.mc_core_client_id_dev)
            val cloudFlareClientSecret = applicationContext.getString(R.string.mc_core_client_secret_dev)
            // If either resource value is blank, neither header is added, so builds with no dev
            // credentials configured send no Cloudflare headers.
            if (cloudFlareClientId.isNotBlank() && cloudFlareClientSecret.isNotBlank()) {
                addHeader("CF-Access-Client-Id", cloudFlareClientId)
                addHeader("CF-Access-Client-Secret", cloudFlareClientSecret)
            }
        }
    }
}
