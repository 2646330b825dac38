/*
 * Resolves the AppComponent from any Context, and reports whether system accessibility is on.
 */
package com.taldemex.mc.tv.util

import android.content.Context
import android.content.ContextWrapper
import android.view.accessibility.AccessibilityManager

import com.taldemex.mc.tv.di.AppComponent
import com.taldemex.mc.tv.di.AppComponentHandle

val Context.appComponent: AppComponent
	get() {
		if (this is AppComponentHandle) return appComponent
		// Walks the wrapper chain through baseContext, for example a theme wrapper around an
		// Activity, until a handle is found.
		var context: Context = this
		while (context is ContextWrapper) {
			if (context is AppComponentHandle) return context.appComponent
			context = context.baseContext
		}
		// The application context is the last resort before the lookup fails.
		if (applicationContext !is AppComponentHandle) {
			throw IllegalStateException("Context ($this) is not attached to AppComponent")
		}
		return applicationContext.appComponent
	}

fun Context.isAccessibilityManagerEnabled() =
	(getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
