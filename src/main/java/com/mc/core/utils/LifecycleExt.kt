/*
 * Ties coroutines to a LifecycleOwner. One helper reruns a block each time the lifecycle reaches a
 * given state, and the other exposes the lifecycle state as a StateFlow.
 */
package com.mc.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

fun LifecycleOwner.launchOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // repeatOnLifecycle cancels the block when the lifecycle drops below the state and restarts it
    // on return. The outer launch ends when the lifecycle is destroyed.
    lifecycle.coroutineScope.launch {
        lifecycle.repeatOnLifecycle(state, block)
    }
}

fun LifecycleOwner.lifecycleFlow(): StateFlow<Lifecycle.State> {
    // The flow starts from the current state, so collectors get a value before the first event.
    val state = MutableStateFlow(lifecycle.currentState)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            state.value = source.lifecycle.currentState
        }
    })
    return state.asStateFlow()
}
