/*
 * Supplies the coroutine dispatchers that callers run on, one for each named role, including
 * subscription, profile and auth work.
 */
package com.evvaria.contracts.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
    val default: CoroutineDispatcher
    val subscription: CoroutineDispatcher
    val profile: CoroutineDispatcher
    val auth: CoroutineDispatcher
}
