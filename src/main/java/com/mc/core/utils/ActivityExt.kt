/*
 * Helpers for the soft keyboard: the two hide functions ask InputMethodManager to close it using a
 * view's window token, and showKeyboard asks the window insets controller to show the IME.
 */
package com.mc.core.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Activity.hideKeyboard() {
    // Without a focused view there is no window token to hide from, so nothing happens.
    val view = currentFocus ?: return
    ContextCompat.getSystemService(this, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showKeyboard(focusedView: View) {
    WindowInsetsControllerCompat(window, focusedView).show(WindowInsetsCompat.Type.ime())
}

fun Context.hideKeyboard(focusedView: View) {
 ContextCompat.getSystemService(this, InputMethodManager::class.java)
     ?.hideSoftInputFromWindow(focusedView.windowToken, 0)
}
