/*
 * Checks the entered email and password locally, then calls authenticator.createAccount in
 * viewModelScope and reports every outcome as a one-shot CreateAccountScreenEvent on screenEvent.
 * A separate path, refreshGdprData, fetches a GDPR status string through an Rx call and publishes
 * it on gdprStatus. The Rx subscriptions are collected in disposables and released in onCleared,
 * while the coroutine is tied to viewModelScope.
 */
package com.taldemex.mc.tv.ui.auth.create

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mc.auth.MCAuthenticator
import com.mc.auth.model.Gdpr
import com.mc.core.data.CoreRepository
import com.mc.core.ui.SingleLiveEvent
import com.mc.core.utils.isValidEmail
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class CreateAccountViewModel @Inject constructor(
    private val application: MasterClassTvApp,
    private val authenticator: MCAuthenticator,
    private val coreRepository: CoreRepository
) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    val screenEvent: SingleLiveEvent<CreateAccountScreenEvent> = SingleLiveEvent()

    private val gdprStatusData = MutableLiveData<String>()
    val gdprStatus: LiveData<String> get() = gdprStatusData

    private fun loadGdprStatus(deviceLocation: String) {
        // When getGdprStatus returns null, nothing is subscribed and gdprStatus keeps its previous
        // value; postValue makes the callback usable from any thread.
        coreRepository.getGdprStatus(deviceLocation)?.subscribe({
            gdprStatusData.postValue(it)
        }, {
            Timber.e(it, "Failed to get GDPR status")
            // On error the status falls back to "visible_unchecked", so observers still receive a
            // value.
            gdprStatusData.postValue("visible_unchecked")
        })
            ?.let { disposables.add(it) }
    }

    override fun onCleared() {
        if(!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    // Events
    fun onCreateAccountClick(email: String, password: String, gdpr: Gdpr) {
        // Email is checked first, so input with both a bad email and a bad password reports only
        // the email error.
        if (!email.isValidEmail()) {
            screenEvent.postValue(CreateAccountScreenEvent.InvalidEmailErrorEvent(application.getString(R.string.create_account_error_email)))
            return
        }
        // With MIN_PASSWORD_LENGTH 4, "abc" (length 3) is rejected and "abcd" passes.
        if (password.isEmpty() || password.length < MIN_PASSWORD_LENGTH) {
            screenEvent.postValue(CreateAccountScreenEvent.InvalidPasswordErrorEvent(application.getString(R.string.create_account_error_password)))
            return
        }
        // ProgressEvent is posted only after both checks pass, just before the network call
        // starts.
        screenEvent.postValue(CreateAccountScreenEvent.ProgressEvent)

        viewModelScope.launch {
            this@CreateAccountViewModel.runCatching {
                val response = authenticator.createAccount(email, password, gdpr)
                when {
                    // Check if the current email/password are correct
                    response.isLoginValid -> {
                        if (response.isExperienceValid) {
                            // This is the only success outcome; every other branch posts
                            // CreateAccountFailedEvent.
                            screenEvent.postValue(CreateAccountScreenEvent.CloseScreenEvent(true))
                        } else {
                            screenEvent.postValue(
                                CreateAccountScreenEvent.CreateAccountFailedEvent(
                                    application.getString(R.string.unsupported_experience_error)
                                )
                            )
                        }
                    }
                    else -> {
                        // User credentials are not valid
                        screenEvent.postValue(
                            CreateAccountScreenEvent.CreateAccountFailedEvent(
                                application.getString(R.string.create_account_error_message)
                            )
                        )
                    }
                }
            }.onFailure { throwable ->
                screenEvent.postValue(
                    CreateAccountScreenEvent.CreateAccountFailedEvent(
                        application.getString(R.string.create_account_error_message)
                    )
                )
            }
        }

    }

    /**
     * Each call starts an independent subscription without cancelling earlier ones, so whichever
     * response arrives last sets gdprStatus.
     */
    fun refreshGdprData(countryCode: String) {
        loadGdprStatus(countryCode)
    }

    /**
     * Error events carry already-resolved strings, so the observer only displays them.
     */
    sealed class CreateAccountScreenEvent {
        object ProgressEvent : CreateAccountScreenEvent()
        class InvalidEmailErrorEvent(val message: String) : CreateAccountScreenEvent()
        class InvalidPasswordErrorEvent(val message: String) : CreateAccountScreenEvent()
        class CreateAccountFailedEvent(val message: String) : CreateAccountScreenEvent()
        class CloseScreenEvent(val isSuccess: Boolean) : CreateAccountScreenEvent()
    }

    companion object {
        /**
         * Passwords shorter than this are rejected before any network call.
         */
        private const val MIN_PASSWORD_LENGTH = 4
    }

}
