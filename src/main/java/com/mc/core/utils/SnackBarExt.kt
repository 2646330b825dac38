package com.mc.core.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.g_2
import com.mc.core.R

/**
 * Displays a snackbar message on the provided [View].
 *
 * @param message The message to be displayed in the Snackbar; nothing is shown when it is null.
 * @param duration The duration of the Snackbar message, such as [Snackbar.LENGTH_SHORT].
 */
fun View.showSnackBarMessage(message: String?, duration: Int = Snackbar.LENGTH_SHORT) {
    // Only null suppresses the snackbar; an empty message still shows one.
    if (message == null) return

    var parent: View? = this
    var suitableParent: ViewGroup? = null

    // A CoordinatorLayout ends the search at once, and so does the window content FrameLayout.
    // Other FrameLayouts are kept as a fallback, so the outermost one found wins.
    while (parent != null) {
        if (parent is CoordinatorLayout) {
            suitableParent = parent
            break
        } else if (parent is FrameLayout) {
            if (parent.id == android.R.id.content) {
                suitableParent = parent
                break
            } else {
                suitableParent = parent
            }
        }
        parent = parent.parent as? View
    }

    // Thrown when neither this view nor any ancestor is a CoordinatorLayout or FrameLayout.
    if (suitableParent == null) {
        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }

    val context = suitableParent.context
    val inflater = LayoutInflater.from(context)
    val a = context.obtainStyledAttributes(Snackbar.r)

    // Try to get the style attributes. If they are not defined, fall back to the default styles.
    val snackbarStyleAttr = a.getResourceId(0, -1)
    val snackbarButtonStyleAttr = a.getResourceId(1, -1)
    // The TypedArray must not be read after recycling.
    a.recycle()

    // The Material layout is used only when the theme defines both attributes.
    val baseTransientBottomBarLayoutResId = if (snackbarStyleAttr == -1 || snackbarButtonStyleAttr == -1) {
        R.layout.design_layout_snackbar_include
    } else {
        R.layout.mtrl_layout_snackbar_include
    }

    // Not attached here; the snackbar adds the view itself.
    val snackbarContentLayout = inflater.inflate(baseTransientBottomBarLayoutResId, suitableParent, false) as SnackbarContentLayout
    val snackbar = Snackbar(context, suitableParent, snackbarContentLayout, snackbarContentLayout)

    val contentView = snackbar.c.getChildAt(0) as SnackbarContentLayout
    contentView.messageView.text = message

    snackbar.e = duration

    // Hand the snackbar to the manager: update it if already shown, otherwise queue it as the next one.
    val snackbarManager = g_2.b()
    val snackbarDuration = snackbar.g()
    val managerCallback = snackbar.m
    // All manager state below is read and changed under its lock.
    synchronized(snackbarManager.a) {
        // If this snackbar is already current, its duration is updated and its pending messages
        // are dropped; it is not queued again.
        if (snackbarManager.c(managerCallback)) {
            val current = snackbarManager.c
            current.b = snackbarDuration
            snackbarManager.b.removeCallbacksAndMessages(current)
            snackbarManager.f(snackbarManager.c)
            return
        }
        val next = snackbarManager.d
        // The same callback already waiting next only gets its duration updated, so no second
        // entry is created.
        if (next != null && managerCallback != null && next.a.get() === managerCallback) {
            snackbarManager.d.b = snackbarDuration
        } else {
            snackbarManager.d = g_2.c_2(snackbarDuration, managerCallback)
        }
        val current = snackbarManager.c
        // When this check holds, the new entry stays queued as next.
        if (current != null && snackbarManager.a(current, 4)) {
            return
        }
        snackbarManager.c = null
        val queued = snackbarManager.d
        if (queued != null) {
            snackbarManager.c = queued
            snackbarManager.d = null
            val callback = queued.a.get()
            if (callback != null) {
                callback.b()
            } else {
                // The queued callback is gone, so nothing is shown and no snackbar is current.
                snackbarManager.c = null
            }
        }
    }
}
