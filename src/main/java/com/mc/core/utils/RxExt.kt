package com.mc.core.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Convert the [Maybe] to [Flow].
 */
fun <T : Any> Maybe<T>.asFlow(): Flow<T> = callbackFlow {
    // Errors close the flow with that error; completion closes it normally.
    val disposable = MaybeCallbackObserver<T>(
        Consumer { trySendBlocking(it); close() },
        Consumer { error -> close(error) },
        Action { close() }
    )
    this@asFlow.subscribe(disposable)
    // Cancelling the collector disposes the subscription upstream.
    awaitClose { disposable.dispose() }
}

/**
 * Convert the [Completable] to be executed in the background via RxJava scheduler and
 * bring the result back on the main thread.
 *
 * @return [Completable]
 */
fun Completable.doInBackgroundViaMain(): Completable {
    // Throws at once when Schedulers.io() is null instead of subscribing without a scheduler.
    val scheduler = Schedulers.io() ?: throw NullPointerException("scheduler is null")
    return this.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Convert the [Observable] to be executed in the background via RxJava scheduler and
 * bring the result back on the main thread.
 *
 * @return [Observable]
 */
fun <T : Any> Observable<T>.doInBackgroundViaMain(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Convert the [Observable] to be executed in the background via RxJava scheduler and
 * bring the result back on the main thread and it converts the [Observable] to
 * [Single].
 *
 * @return [Single]
 */
fun <T : Any> Observable<T>.doInBackgroundViaMainAsSingle(): Single<T> = this.doInBackgroundViaMain().singleOrError()

/**
 * Convert the [Single] to be executed in the background via RxJava scheduler and
 * bring the result back on the main thread.
 *
 * @return [Single]
 */
fun <T : Any> Single<T>.doInBackgroundViaMain(): Single<T> {
    // Same null check as the Completable variant.
    val scheduler: Scheduler = Schedulers.io() ?: throw NullPointerException("scheduler is null")
    return this.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
}
