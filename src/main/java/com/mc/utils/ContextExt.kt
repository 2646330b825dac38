/*
 * Extension helpers on Context for resources, theme attributes, inflation, the private preferences
 * file, activity lookup and outgoing intents. Theme lookups throw when the attribute is unset.
 * Most intent helpers check resolveActivity or catch ActivityNotFoundException, so a missing
 * handler shows up as a return value, callback, toast or log entry.
 */
package com.mc.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.Locale
import timber.log.Timber

fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

fun Context.showToast(text: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

fun Context.getColorCompat(colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

fun Context.getAttrColor(attrResId: Int): Int {
    // Reads one attribute from the current theme into index 0; the TypedArray is recycled before
    // both the return and the throw.
    val typedArray = obtainStyledAttributes(intArrayOf(attrResId))
    if (typedArray.hasValue(0)) {
        // if we found the theme color return it
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        return color
    } else {
        typedArray.recycle()
        // An unset attribute throws instead of falling back to a default; the message includes the
        // entry name.
        throw Resources.NotFoundException(
            "unable to find resId ($attrResId): ${resources.getResourceEntryName(attrResId)}"
        )
    }
}

fun Context.getAttrTextAppearance(attrResId: Int): Int {
    //getting textAppearance
    val typedArray = obtainStyledAttributes(intArrayOf(attrResId))
    if (typedArray.hasValue(0)) {
        // Returns the style resource id the attribute points to, not a resolved value.
        val textAppearance = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        return textAppearance
    } else {
        typedArray.recycle()
        throw Resources.NotFoundException(
            "unable to find resId ($attrResId): ${resources.getResourceEntryName(attrResId)}"
        )
    }
}

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    inflater.inflate(resource, root, attachToRoot)

@SuppressLint("InlinedApi")
fun Context.inflate(resource: Int, root: ViewGroup?): View =
    inflater.inflate(resource, root)

@Suppress("NOTHING_TO_INLINE")
inline fun Context.getInteger(resId: Int): Int {
    return resources.getInteger(resId)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.getLong(resId: Int): Long {
    return getInteger(resId).toLong()
}

fun Context.getBoolean(resId: Int): Boolean {
    return resources.getBoolean(resId)
}

fun Context.getSharedPrefs(prefsFile: String): SharedPreferences {
    return getSharedPreferences(prefsFile, Context.MODE_PRIVATE)
}

/**
 * Each access fetches the private "mc_pref" file, which getBooleanPreference and
 * setBooleanPreference both go through.
 */
val Context.sharedPrefs: SharedPreferences
    @SuppressLint("ApplySharedPref")
    get() = getSharedPrefs("mc_pref")

val Context.activity: Activity?
    get() {
        var ctx: Context = this
        // Walks baseContext down the wrapper chain until an Activity appears; reaching a context
        // that is not a ContextWrapper ends the walk with null.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

fun Context.requireActivity(): FragmentActivity {
    // Throws IllegalStateException both when no activity is found and when it is not a FragmentActivity.
    val activity = activity as? FragmentActivity
    if (activity != null) {
        return activity
    } else {
        throw IllegalStateException("Context ($this) is not attached to FragmentActivity")
    }
}

fun Context.createGenericSystemShareChooser(textToShare: String) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
    sendIntent.type = "text/plain"
    // Wrapping the intent in a chooser lets the user pick the target app; a null title passes no
    // title.
    startActivity(Intent.createChooser(sendIntent, null))
}

@JvmOverloads
fun Context.getBooleanPreference(
    key: String,
    defaultValue: Boolean = false
): Boolean {
    return sharedPrefs.getBoolean(key, defaultValue)
}

fun Context.setBooleanPreference(key: String, value: Boolean) {
    // apply writes asynchronously, so the new value is visible in memory at once but may reach
    // disk later.
    sharedPrefs.edit().putBoolean(key, value).apply()
}

fun Context.shareTextOnExternalApp(packageName: String, textToShare: String) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
    sendIntent.type = "text/plain"
    // Pinning the intent to one package makes startActivity throw when that app can't handle it;
    // the exception is logged, not rethrown.
    sendIntent.`package` = packageName
    try {
        startActivity(sendIntent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(IllegalArgumentException("packageName is not an installed app"))
    }

}

fun Context.openExternalEmailApp(subject: String, body: String): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_TEXT, body)
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }

    // The mailto intent is launched only if some app resolves it; false tells the caller nothing
    // was opened.
    return if (null != intent.resolveActivity(packageManager)) {
        startActivity(intent)
        true
    } else {
        false
    }
}

fun Context.isPackageInstalled(packageName: String): Boolean {
    val pm = packageManager
    // With no launch intent for the package, the result is false before any activities are
    // queried.
    val appIntent = pm.getLaunchIntentForPackage(packageName) ?: return false
    val activities = pm.queryIntentActivities(appIntent, PackageManager.MATCH_DEFAULT_ONLY)
    return activities.isNotEmpty()
}

fun Context.openUrl(url: String) {
    // ActivityNotFoundException is caught before the general Exception, so it gets the
    // browser-specific message; any other failure shows the generic message, and both are logged.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        showToast(R.string.error_msg_browser_unavailable)
        Timber.e(e)
    } catch (e: Exception) {
        showToast(R.string.error_message_generic)
        Timber.e(e)
    }
}

fun Context.openUrl(resId: Int) {
    openUrl(getString(resId))
}

@SuppressLint("RestrictedApi")
fun Context.openFileInSystemViewer(
    filePath: String,
    appContentType: AppContentType,
    fileAuthority: String,
    onDocumentOpenIntentUnavailable: () -> Unit,
    flags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP
) {
    val file = File(filePath)

    // The authority's paths (FILE_PROVIDER_PATHS meta-data) decide the content URI of the file
    val fileUri = FileProvider.getUriForFile(this, fileAuthority, file)

    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(fileUri, appContentType.value)
        // Passing flags replaces the default pair, so a caller who overrides them must include
        // FLAG_GRANT_READ_URI_PERMISSION for the viewer to read the content URI.
        setFlags(flags)
    }

    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        // No app can view this content type, so the caller decides how to react.
        onDocumentOpenIntentUnavailable()
    }
}

fun Context.getCurrentLocale(): Locale {
    // From API 24 the configuration holds a locale list and the first, highest-priority entry is
    // used; older versions expose a single locale.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales.get(0)
    } else {
        resources.configuration.locale
    }
}
