/*
 * Drives the splash screen's navigation. On activity creation it emits a video event, migrates
 * stored auth data on the IO dispatcher, then fetches app data to choose between an update prompt
 * and routing onward. Routing sends logged-out users to auth options and logged-in users to the
 * profile picker or home, as the redirect helper decides. Events raised while the video event is
 * current are held back and released by onVideoEnded. The Rx subscription is kept in a
 * CompositeDisposable that is disposed in onCleared.
 */
package com.taldemex.mc.tv.ui.splash

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.auth.MCAuthenticator
import com.mc.core.data.CoreRepository
import com.mc.core.profile.AppLaunchRedirectHelper
import com.mc.core.ui.SingleLiveEvent
import com.mc.graphql.model.client.base.AppData
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel(
    private val authDataManager: AuthDataManager,
    application: MasterClassTvApp,
    private val authenticator: MCAuthenticator,
    private val coreRepository: CoreRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val appLaunchRedirectHelper: AppLaunchRedirectHelper
) : AndroidViewModel(application) {

    sealed class SplashScreenChangeEvent {
        object VideoEvent: SplashScreenChangeEvent()
        object LoadingEvent: SplashScreenChangeEvent()
        object ProfilePickerRouteEvent: SplashScreenChangeEvent()
        object AuthOptionsRouteEvent: SplashScreenChangeEvent()
        object HomeRouteEvent: SplashScreenChangeEvent()
        data class AppUpdateUIEvent(
            val hasUpdate: Boolean,
            val isForcedUpdate: Boolean,
            val updateMessage: String
        ) : SplashScreenChangeEvent()
    }

    private val disposables = CompositeDisposable()
    private val screenEvent = SingleLiveEvent<SplashScreenChangeEvent>()
    private val masterClassApp = application
    private var queuedEvent: SplashScreenChangeEvent? = null
    private var isPurchasingTurnedOn = false

    private fun checkForAppUpdates() {
        val appDataFlowable = coreRepository.getAppData()
        val appDataDisposable = appDataFlowable
            .subscribe(
                { appData ->
                handleAppDataChanges(appData)
            },
                { throwable ->
                    Timber.e(throwable, "Failed to fetch AppData")
                    // Passing null on failure skips the update prompt and routes onward as if no
                    // update existed.
                    handleAppDataChanges(null)
                })
        disposables.add(appDataDisposable)
    }

    private fun handleAppDataChanges(appData: AppData?) {
        val appUpdate = appData?.appUpdate
        // True when either the monthly or the annual flag is true; null app data or null flags
        // leave it false.
        isPurchasingTurnedOn = appData?.featureFlags?.isMonthlySubscriptionAvailable == true || appData?.featureFlags?.isAnnualSubscriptionAvailable == true

        // Any missing link, such as no data, no update info or no update available, skips the
        // prompt.
        if(appData == null || appUpdate == null || !appUpdate.isUpdateAvailable) {
            routeToPostUpdateCheckScreen()

        } else {
            val updateMessage =
                if (appUpdate.message.isNullOrBlank()) masterClassApp.getString(R.string.please_update_masterclass) else appUpdate.message!!
            setScreenEvent(
                SplashScreenChangeEvent.AppUpdateUIEvent(
                    hasUpdate = true,
                    isForcedUpdate = appUpdate.isUpdateRequired,
                    updateMessage = updateMessage
                )
            )
        }
    }

    // While the splash video is playing, the event is held back until onVideoEnded.
    private fun setScreenEvent(event: SplashScreenChangeEvent) {
        // Only the latest event is kept: a second call during the video overwrites the first
        // queued event.
        if (screenEvent.value == SplashScreenChangeEvent.VideoEvent) {
            queuedEvent = event
        } else {
            // postValue is used because callers run on IO coroutines and Rx callback threads.
            screenEvent.postValue(event)
        }
    }

    fun onActivityCreate() {
        setScreenEvent(SplashScreenChangeEvent.VideoEvent)
        migratePrefsAndFetchData()
    }

    override fun onCleared() {
        if (!disposables.isDisposed) disposables.dispose()
        super.onCleared()
    }

    fun onVideoEnded() {
        queuedEvent?.let {
            queuedEvent = null
            // Assigns value directly rather than posting, so this must be called on the main
            // thread.
            screenEvent.value = it
        } ?: run {
            // No route has been decided yet, so loading is shown; a later setScreenEvent posts
            // directly because the value is no longer the video event.
            screenEvent.value = SplashScreenChangeEvent.LoadingEvent
        }
    }

    private fun migratePrefsAndFetchData() {
        viewModelScope.launch(dispatcherProvider.io) {
            // Migration finishes before the app data fetch starts, since both run in order inside
            // one coroutine.
            authDataManager.migrateAuthData()
            checkForAppUpdates()
        }
    }

    private suspend fun redirectToMultipleProfilesOrDefaultPage() {
        // The helper chooses which of the two callbacks to invoke, and each callback goes through
        // the same video queueing.
        appLaunchRedirectHelper.redirectToStartDestination(
            redirectToProfilePicker = {
                setScreenEvent(SplashScreenChangeEvent.ProfilePickerRouteEvent)
            },
            redirectToDefaultPage = {
                setScreenEvent(SplashScreenChangeEvent.HomeRouteEvent)
            }
        )
    }

    val screenChangeEvent: SingleLiveEvent<SplashScreenChangeEvent> get() {
        return screenEvent
    }

    fun isLoggedIn() = authenticator.isLoggedIn()

    fun onSkipUpdateClicked() {
        routeToPostUpdateCheckScreen()
    }

    fun routeToPostLoginScreen() {
        // Launched without a dispatcher, so it runs on the scope's default dispatcher rather than
        // IO.
        viewModelScope.launch { redirectToMultipleProfilesOrDefaultPage() }
    }

    fun routeToPostUpdateCheckScreen() {
        viewModelScope.launch(dispatcherProvider.io) {
            // The login check runs on the IO dispatcher, off the main thread.
            if (authenticator.isLoggedIn()) {
                redirectToMultipleProfilesOrDefaultPage()
            } else {
                setScreenEvent(SplashScreenChangeEvent.AuthOptionsRouteEvent)
            }
        }
    }
}
