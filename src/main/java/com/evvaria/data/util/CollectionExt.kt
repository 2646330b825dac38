/*
 * Maps each element and drops it when the transform returns null or throws NoSuchElementException.
 */
package com.evvaria.data.util

inline fun <T, R : Any> Iterable<T>.mapNoEmptyProperties(transform: (T) -> R?): List<R> =
    mapNotNull {
        return@mapNotNull try {
            transform(it)
        } catch (ex: NoSuchElementException) {
            null
        }
    }
