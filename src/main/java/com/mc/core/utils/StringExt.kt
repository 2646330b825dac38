/*
 * Standalone String helpers join URL paths, validate emails, parse colours, hash to MD5 hex and
 * render HTML. The private email pattern is the only state they share.
 */
package com.mc.core.utils

import android.graphics.Color
import android.os.Build
import android.text.Html

import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern

import timber.log.Timber

private const val MD5_STRING_RADDIX = 16
private const val MD5_STRING_LENGTH = 32
private const val STRING_DASH_STRING = "%s-%s"

/**
 * Appends [path] to this URL so that a single slash separates them.
 * @param path which is appended to the url
 * @return this url when [path] is empty, otherwise the combined url
 */
fun String.addUrlPath(path: String): String {
    val endSlash = this.endsWith('/')
    val startSlash = path.startsWith('/')

    // An empty path returns the receiver unchanged, whether or not it ends with a slash.
    if (path.isEmpty()) return this
    // Drops one of the two slashes, so "a/" + "/b" gives "a/b".
    if (endSlash && startSlash) return this.substring(0, this.length - 1) + path
    // With no slash on either side, one is inserted: "a" + "b" gives "a/b".
    if (!endSlash && !startSlash) return "$this/$path"
    return this + path
}

fun String.concatenateWithDash(string: String): String {
    return STRING_DASH_STRING.format(this, string)
}

fun String?.isValidEmail(): Boolean =
    !this.isNullOrEmpty() &&
            EMAIL_ADDRESS_MATCHER.matcher(this).matches() &&
            this.lastIndexOf('.') != -1 && this.substring(this.lastIndexOf('.') + 1).length >= 2

private val EMAIL_ADDRESS_MATCHER = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
)

fun String.getColorFromHex(): Int {
    var i = 0
    try {
        // Invalid input is logged and returns 0, which is the same int as fully transparent black.
        i = Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        Timber.e(e, "StringExt::getColorFromHex")
    }
    return i
}

fun String.takeFirstCharacterInUpperCase(): String {
    // An empty string gives "".
    return take(1).uppercase()
}

/**
 * Signum 1 makes the digest positive, and padStart puts back the leading zeros that toString
 * drops, so the result is always 32 hex digits.
 */
fun String.toMD5(): String =
    BigInteger(1, MessageDigest.getInstance("MD5").digest(this.toByteArray()))
        .toString(MD5_STRING_RADDIX)
        .padStart(MD5_STRING_LENGTH, '0')

/**
 *
 * This method to convert a string with HTML code.
 */
@Suppress("DEPRECATION")
fun String.fromHtml(): CharSequence {
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }
}
