/*
 * Sends each auth event to two channels: a StateFlow that keeps the latest event for coroutine
 * collectors, and a PublishSubject that delivers events only to RxJava observers subscribed at
 * that moment.
 */
package com.evvaria.contracts.auth

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AuthMessenger {

    /**
     * Starts as null before any event arrives; because AuthEvent is a data class, sending an event
     * equal to the current one does not reach flow collectors again.
     */
    private val _authEventState: MutableStateFlow<AuthEvent?> = MutableStateFlow(null)
    val authEventState: StateFlow<AuthEvent?> = _authEventState

    private val authPublisher: PublishSubject<AuthEvent> = PublishSubject.create()
    val authEventsObservable: Observable<AuthEvent> = authPublisher.hide()

    /**
     * The StateFlow emit runs later in a GlobalScope coroutine, so Rx observers may get the event
     * first.
     */
    fun sendAuthEvent(authEvent: AuthEvent) {
        GlobalScope.launch {
            _authEventState.emit(authEvent)
        }
        authPublisher.onNext(authEvent)
    }

    /**
     * Updates the StateFlow before notifying Rx observers, all within the caller's coroutine.
     */
    suspend fun sendAuthEventSuspending(authEvent: AuthEvent) {
        _authEventState.emit(authEvent)
        authPublisher.onNext(authEvent)
    }
}
