/*
 * Declares an application-scoped view model that keeps a dispatcher provider, URL provider,
 * authenticator and user repository privately, and exposes only the application instance publicly.
 */
package com.taldemex.mc.tv.ui.debug.env

import androidx.lifecycle.AndroidViewModel
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.account.UserRepository
import com.mc.auth.MCAuthenticator
import com.taldemex.mc.tv.MasterClassTvApp

class DebugInfoViewModel(
    val application: MasterClassTvApp,
    private val dispatchers: DispatcherProvider,
    private val urlProvider: MCUrlProvider,
    private val authenticator: MCAuthenticator,
    private val userRepo: UserRepository
) : AndroidViewModel(application)
