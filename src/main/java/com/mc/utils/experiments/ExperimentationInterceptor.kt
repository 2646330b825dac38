package com.mc.utils.experiments

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds experiments header to server calls, and updates header with server response if necessary.
 */
class ExperimentationInterceptor(private val experimentationIdManager: ExperimentationIdManager) :
    Interceptor {

    companion object {
        const val API_HEADER_KEY_EXPERIMENTATION_ID = "X-Mc-Experimentation-Id"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Every request carries an id, and one is created on first use if none is stored.
        val experimentationId = experimentationIdManager.getExperimentationId()
        val initialRequest = chain.request()
        val request = initialRequest.newBuilder().apply {
            header(API_HEADER_KEY_EXPERIMENTATION_ID, experimentationId)
        }.build()

        val response = chain.proceed(request)

        // Update the experimentation id if we have a new one
        val serverExperimentationId = response.header(API_HEADER_KEY_EXPERIMENTATION_ID)
        // A non-blank server id that differs replaces the stored one, so later requests send the
        // server's value.
        if (!serverExperimentationId.isNullOrBlank() && serverExperimentationId != experimentationId) {
            experimentationIdManager.updateExperimentationId(serverExperimentationId)
        }
        return response
    }
}
