/*
 * Supplies the TV settings screen with the account email, app version and legal page URLs, and
 * runs logout. loadSettings posts a content state: the email UserManager already holds if there is
 * one, otherwise LoadingContent followed by an asynchronous repository fetch that posts the final
 * ScreenContent. logout posts IS_LOGGING_OUT, then IS_LOGGED_OUT or ERROR once the authenticator's
 * suspending call finishes. Both Rx subscriptions live in one CompositeDisposable that is disposed
 * in onCleared, so work still running then is cancelled.
 */
package com.taldemex.mc.tv.ui.settings

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evvaria.contracts.DeviceInfo
import com.evvaria.data.repository.account.UserRepository
import com.mc.auth.MCAuthenticator
import com.mc.core.auth.UserManager
import com.mc.core.ui.SingleLiveEvent
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject
import timber.log.Timber

class SettingsViewModel @Inject constructor(private val application: MasterClassTvApp,
													private val deviceInfo: DeviceInfo,
													private val userManager: UserManager,
													private val userRepository: UserRepository,
													private val authenticator: MCAuthenticator): AndroidViewModel(application) {

	/**
	 * Holds the logout and user-fetch subscriptions so that both are cancelled together when the
	 * view model is cleared.
	 */
	private val disposables = CompositeDisposable()

	private val logoutEventData = SingleLiveEvent<LogoutEvent>()

	private val screenContentData = SingleLiveEvent<SettingsScreenContent>()

	//The type of event that is currently happening with the logout call
	enum class LogoutEvent {
		IS_LOGGING_OUT,
		IS_LOGGED_OUT,
		ERROR
	}

	//What we send to the UI for displaying the screen content
	sealed class SettingsScreenContent {
		data class ScreenContent(val userEmail: String): SettingsScreenContent()
		object LoadingContent: SettingsScreenContent()
	}

	fun getAppVersionString(): String {
		return deviceInfo.appVersionString
	}

	fun getEmailPlaceholder(): String {
		return application.getString(R.string.settings_account_unknown)
	}

	fun getUrlPrivacyPolicy(): String {
		return application.getString(R.string.url_privacy_policy)
	}

	fun getUrlTerms(): String {
		return application.getString(R.string.url_terms)
	}

	/**
	 * Exposes the mutable event as read-only LiveData so only this class can post logout states.
	 */
	val logoutEvent: LiveData<LogoutEvent> get() {
		return logoutEventData
	}

	val screenContentEvent: LiveData<SettingsScreenContent> get() {
		return screenContentData
	}

	override fun onCleared() {
		if(!disposables.isDisposed) disposables.dispose()
		super.onCleared()
	}

	fun loadSettings() {
		val userEmail = userManager.getUserEmail()
		if(userEmail != null) {
			// postValue is used throughout because the Rx callbacks below may run off the main
			// thread.
			screenContentData.postValue(SettingsScreenContent.ScreenContent(userEmail))
		}
		else {
			// LoadingContent goes out first so the screen has a state while fetchUserAccount runs,
			// and that fetch then replaces it with a ScreenContent.
			screenContentData.postValue(SettingsScreenContent.LoadingContent)
			fetchUserAccount()
		}
	}

	fun logout() {
		logoutEventData.postValue(LogoutEvent.IS_LOGGING_OUT)
		// rxCompletable runs the suspending logout as a Completable, and keeping its Disposable
		// means clearing the view model cancels an unfinished logout.
		disposables += rxCompletable { authenticator.logout() }
			.subscribe({
				logoutEventData.postValue(LogoutEvent.IS_LOGGED_OUT)
			}, {
				Timber.e(it, "Failed to logout")
				logoutEventData.postValue(LogoutEvent.ERROR)
			})
	}

	private fun fetchUserAccount() {
		disposables.add(rxSingle { userRepository.getUser() }
			.subscribe({
				// A failed fetch, or a null user or email, falls back to the same placeholder that
				// getEmailPlaceholder returns.
				val emailText = it.data()?.email ?: application.getString(R.string.settings_account_unknown)
				screenContentData.postValue(SettingsScreenContent.ScreenContent(emailText))
			}, {
				// On a fetch error the placeholder is posted as well, so every path out of
				// LoadingContent ends in a ScreenContent.
				screenContentData.postValue(SettingsScreenContent.ScreenContent(getEmailPlaceholder()))
			}))
	}

}
