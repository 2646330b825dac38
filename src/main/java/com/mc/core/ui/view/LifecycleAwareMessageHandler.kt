package com.mc.core.ui.view

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.lang.ref.WeakReference

/**
 * A main-thread [Handler] that only passes messages on to [handleMessageLifecycleAware]
 * while its [lifecycleOwner] is at least [Lifecycle.State.STARTED].
 */
abstract class LifecycleAwareMessageHandler(
    val lifecycleOwner: WeakReference<LifecycleOwner>,
) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        val owner = lifecycleOwner.get()

        // A cleared reference or an owner below STARTED drops the message; it is not queued or
        // delivered again later.
        if (owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true)
            handleMessageLifecycleAware(msg)
    }

    abstract fun handleMessageLifecycleAware(msg: Message)
}
