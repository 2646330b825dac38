/*
 * Base view model that exposes UI state and fetch status as state flows, and one-off navigation
 * and snackbar events as shared flows. Subclasses change state through setUiState and the fetch
 * setters. The host calls onStart and onStop so that the screen given to setAnalyticScreen is
 * tracked as opened and closed once per start and stop pair. A non-fatal error emits a snackbar
 * event only while no fatal Error fetch state is set.
 */
package com.mc.core.ui

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mc.analytics.McAnalytics
import com.mc.analytics.model.AnalyticsScreen
import com.mc.core.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseStateViewModel<UiStateT : BaseStateViewModel.UiState, NavigationEventT>(
    initialUiState: UiStateT,
    application: Application,
    private val analytics: McAnalytics,
) : AndroidViewModel(application) {
    private val _uiStateFlow = MutableStateFlow<UiStateT>(initialUiState)
    val uiStateFlow: StateFlow<UiStateT> = _uiStateFlow.asStateFlow()

    /**
     * These shared flows have no replay, so events emitted while nothing collects are lost, and
     * emit suspends until every current collector takes the event.
     */
    private val _internalEventFlow = MutableSharedFlow<InternalEvent>()
    val internalEventFlow: SharedFlow<InternalEvent> = _internalEventFlow.asSharedFlow()

    private val _navigationEventFlow = MutableSharedFlow<NavigationEventT>()
    val navigationEventFlow: SharedFlow<NavigationEventT> = _navigationEventFlow.asSharedFlow()

    private val _fetchStateFlow = MutableStateFlow<FetchState>(FetchState.None())
    val fetchStateFlow: StateFlow<FetchState> = _fetchStateFlow.asStateFlow()
    private var analyticsScreen: AnalyticsScreen? = null
    private var isLifecycleStarted: Boolean = false

    fun onStart() {
        // The guard makes repeated onStart calls track the open only once, and onStop does the
        // same for the close.
        if (isLifecycleStarted) return
        isLifecycleStarted = true
        analyticsScreen?.let {
            analytics.trackScreenOpen(it)
        }
    }

    fun onStop() {
        if (!isLifecycleStarted) return
        isLifecycleStarted = false
        analyticsScreen?.let {
            analytics.trackScreenClose(it)
        }
    }

    fun setAnalyticScreen(screen: AnalyticsScreen) {
        // While started, switching to a different screen closes the old one and opens the new one
        // at once; otherwise the screen is only stored and tracked at the next onStart.
        if (isLifecycleStarted && screen != this.analyticsScreen) {
            this.analyticsScreen?.let {
                analytics.trackScreenClose(it)
            }
            analytics.trackScreenOpen(screen)
        }
        this.analyticsScreen = screen
    }

    fun setUiState(function: UiStateT.() -> UiStateT) {
        // update applies the function atomically and retries if the state changed in between, so
        // the function may run more than once.
        _uiStateFlow.update { currentState -> currentState.function() }
    }

    fun setError(withSnackbar: Boolean) {
        setFetchState(FetchState.None())
        if (withSnackbar) {
            showNonFatalError()
        }
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            _fetchStateFlow.value = FetchState.Loading()
        } else {
            _fetchStateFlow.value = FetchState.None()
        }
    }

    fun setFatalError(isFatalErrorShown: Boolean) {
        if (isFatalErrorShown) {
            _fetchStateFlow.value = FetchState.Error()
        } else {
            _fetchStateFlow.value = FetchState.None()
        }
    }

    abstract fun load()

    fun setFetchState(fetchState: FetchState) {
        _fetchStateFlow.value = fetchState
    }

    val uiState: UiStateT
        get() = _uiStateFlow.value

    suspend fun pushNavigationEvent(event: NavigationEventT) {
        _navigationEventFlow.emit(event)
    }

    fun showNonFatalError() {
        viewModelScope.launch {
            // The check runs inside the coroutine, so a fatal Error set before it runs suppresses
            // the snackbar.
            if (_fetchStateFlow.value !is FetchState.Error) {
                _internalEventFlow.emit(InternalEvent.SnackbarEvent(R.string.error_message_partial_data))
            }
        }
    }

    sealed class FetchState {
        /**
         * Data class equality includes key, and a state flow drops values equal to the current
         * one; two None() states with different keys therefore both reach collectors.
         */
        abstract val key: Any?

        data class Loading(override val key: Any? = null) : FetchState()
        data class Error(override val key: Any? = null) : FetchState()
        data class None(override val key: Any? = null) : FetchState()
    }

    sealed class InternalEvent {
        data class SnackbarEvent(@StringRes val messageResId: Int) : InternalEvent()
    }

    interface UiState {
        fun isVisible(): Boolean
    }
}
