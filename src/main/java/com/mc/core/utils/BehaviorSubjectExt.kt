/*
 * Returns a BehaviorSubject's current value, throwing IllegalArgumentException when it holds none.
 */
package com.mc.core.utils

import io.reactivex.rxjava3.subjects.BehaviorSubject

val <T : Any> BehaviorSubject<T>.requireValue: T
@JvmName("requireValue") get() {
    val v = value
    return requireNotNull(v)
}
