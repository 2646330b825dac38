/*
 * Turns the login and create-account clicks into one-shot navigation events on screenChangeEvent,
 * which AuthOptionsActivity observes. The view model does no work itself; the activity decides
 * which screen to start.
 */
package com.taldemex.mc.tv.ui.auth.options

import androidx.lifecycle.AndroidViewModel
import com.mc.core.ui.SingleLiveEvent
import com.taldemex.mc.tv.MasterClassTvApp
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AuthOptionsViewModel(application: MasterClassTvApp) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    val screenChangeEvent: SingleLiveEvent<AuthOptionsScreenEvent> = SingleLiveEvent()

    override fun onCleared() {
        if(!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    // Events
    fun onLoginClick() {
        // postValue can be called from any thread; observers receive the event on the main thread.
        screenChangeEvent.postValue(AuthOptionsScreenEvent.LoginScreenEvent)
    }

    fun onCreateAccountClick() {
        screenChangeEvent.postValue(AuthOptionsScreenEvent.CreateAccountScreenEvent)
    }

    sealed class AuthOptionsScreenEvent {
        object LoginScreenEvent: AuthOptionsScreenEvent()
        object CreateAccountScreenEvent : AuthOptionsScreenEvent()
        object PurchasesScreenEvent : AuthOptionsScreenEvent()
    }
}
