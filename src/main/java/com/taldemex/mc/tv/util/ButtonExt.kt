/*
 * Visibility helpers for Button; showAndFocus shows the button first because a gone view cannot
 * take focus.
 */
package com.taldemex.mc.tv.util

import android.view.View
import android.widget.Button

fun Button.hide() {
    visibility = View.GONE
}

fun Button.show() {
    visibility = View.VISIBLE
}

fun Button.showAndFocus() {
    show()
    requestFocus()
}
