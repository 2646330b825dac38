/*
 * Puts a span on the first occurrence of a substring. If setSpan throws IndexOutOfBoundsException,
 * the error is logged and null is returned; otherwise the result is Unit.
 */
package com.evvaria.data.util

import android.content.Intent
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View

import timber.log.Timber

fun SpannableString.hyperlink(
    clickableText: String,
    intentToOpen: Intent,
    shouldUnderline: Boolean = true
): Unit? = try {
    val str = this.toString()
    // indexOf returns -1 when the text is absent, so for "ab" the span becomes -1..1. setSpan
    // rejects that range, and the catch below handles it.
    val startIndexOfLink = str.indexOf(clickableText)
    this.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // This runs after the default link styling, so it can switch the underline off while
            // keeping the link colour.
            ds.isUnderlineText = shouldUnderline
        }

        override fun onClick(widget: View) {
            widget.context.startActivity(intentToOpen)
        }
    }, startIndexOfLink, startIndexOfLink + clickableText.length, 0)
} catch (ex: IndexOutOfBoundsException) {
    Timber.e(ex)
    null
}

fun SpannableString.underline(textToUnderline: String): Unit? = try {
    val str = this.toString()
    // The same -1 case as in hyperlink applies here when the text is not found.
    val startIndexOfLink = str.indexOf(textToUnderline)
    this.setSpan(
        UnderlineSpan(),
        startIndexOfLink,
        startIndexOfLink + textToUnderline.length,
        0
    )
} catch (ex: IndexOutOfBoundsException) {
    Timber.e(ex)
    null
}
