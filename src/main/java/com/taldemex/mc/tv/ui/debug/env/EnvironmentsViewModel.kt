/*
 * Declares an application-scoped view model that holds the app instance publicly and a dispatcher
 * provider and URL provider privately, with an empty body.
 */
package com.taldemex.mc.tv.ui.debug.env

import androidx.lifecycle.AndroidViewModel
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.taldemex.mc.tv.MasterClassTvApp

class EnvironmentsViewModel(
    val application: MasterClassTvApp,
    private val dispatcherProvider: DispatcherProvider,
    private val urlProvider: MCUrlProvider
) : AndroidViewModel(application) {
}
