package com.mc.core.utils

import ch.a_2
import ch.c_2
import ch.f_2
import ch.j_2
import ch.k_2

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import nh.u_2

/**
 * Convert the [c_2] to [Flow].
 */
fun <T> c_2<T>.asFlow(): Flow<T> = callbackFlow {
    // Errors close the flow with that error; completion closes it normally.
    val disposable = rh.a_2<T>(
        { ab.a_2.B0(this, it) },
        { error -> close(error) },
        { close() }
    )
    this@asFlow.a(disposable)
    // Cancelling the collector disposes the subscription upstream.
    awaitClose { disposable.e() }
}

/**
 * Convert the [a_2] to be executed in the background via RxJava scheduler and
 * bring the result back on the main thread.
 *
 * @return [a_2]
 */
fun a_2.doInBackgroundViaMain(): a_2 {
    // Throws at once when xh.a_2.b is null instead of subscribing without a scheduler.
    val scheduler = xh.a_2.b ?: throw NullPointerException("scheduler is null")
    return lh.b_2(lh.d(this, scheduler), dh.a_2.a())
}

/**
 * Convert the [f_2] to be executed in the background via RxJava scheduler and
 * bring the result back on the main thread.
 *
 * @return [f_2]
 */
fun <T> f_2<T>.doInBackgroundViaMain(): f_2<T> = j(xh.a_2.b).h(dh.a_2.a())

/**
 * Convert the [f_2] to be executed in the background via RxJava scheduler and
 * bring the result back on the main thread and it converts the [f_2] to
 * [k_2].
 *
 * @return [k_2]
 */
fun <T> f_2<T>.doInBackgroundViaMainAsSingle(): k_2<T> = u_2(this.doInBackgroundViaMain())

/**
 * Convert the [k_2] to be executed in the background via RxJava scheduler and
 * bring the result back on the main thread.
 *
 * @return [k_2]
 */
fun <T> k_2<T>.doInBackgroundViaMain(): k_2<T> {
    // Same null check as the a_2 variant.
    val scheduler: j_2 = xh.a_2.b ?: throw NullPointerException("scheduler is null")
    return oh.c_2<T>(oh.e_2<T>(this, scheduler), dh.a_2.a())
}
