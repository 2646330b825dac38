/*
 * Chooses the backend base URL and development client credentials based on a boolean release-build
 * resource. In non-release builds, setEnvUrl stores the chosen URL in shared preferences and emits
 * it on envChangesFlow, so later getEnvUrl calls return it. Release builds ignore setEnvUrl,
 * return null credentials and always use the fixed production URL.
 */
package com.mc.core.api.env

import android.content.Context

import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.core.R
import com.mc.utils.getBoolean
import com.mc.utils.getSharedPrefs
import com.mc.utils.prefs.put

import kotlinx.coroutines.flow.MutableSharedFlow

class UrlProvider(
    val context: Context,
    val dispatcherProvider: DispatcherProvider
) : MCUrlProvider {
    /**
     * Built with no replay, so only collectors already subscribed when setEnvUrl emits see the
     * change; later subscribers should call getEnvUrl instead.
     */
    override val envChangesFlow: MutableSharedFlow<String?> = MutableSharedFlow()

    private val prefs = context.getSharedPrefs("com.taldemex.mc.auth_prefs")

    override fun getEnvClientId(): String? {
        return if (!isReleaseBuild()) {
            context.getString(R.string.mc_core_client_id_dev)
        } else null
    }

    override fun getEnvClientSecret(): String? {
        return if (!isReleaseBuild()) {
            context.getString(R.string.mc_core_client_secret_dev)
        } else null
    }

    override suspend fun setEnvUrl(envUrl: String?) {
        if (!isReleaseBuild()) {
            prefs.put(PREF_KEY_ENV_URL, envUrl)
            envChangesFlow.emit(envUrl)
        }
    }

    override fun getEnvUrl(): String = if (isReleaseBuild()) {
        "https://www.course-app.example/"
    } else {
        // Falls back to the acceptance host when no URL has been stored yet.
        prefs.getString(PREF_KEY_ENV_URL, null) ?: "https://acceptance.course-app.example/"
    }

    private fun isReleaseBuild() =
        context.getBoolean(R.bool.mc_contracts_is_release_build)

    companion object {
        private const val PREF_KEY_ENV_URL = "ENV_URL"
    }
}
