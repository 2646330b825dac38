package com.mc.core.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat

/**
 * Returns false when there is no [Context] or no [AccessibilityManager] available.
 *
 * @return [Boolean] Indicates that accessibility is enabled and exploring touch events
 */
fun Context?.isTalkbackEnabled(): Boolean {
    this ?: return false
    val am = ContextCompat.getSystemService(this, AccessibilityManager::class.java) ?: return false
    // Only touch exploration is checked, so services that do not explore by touch leave this
    // false.
    return am.isTouchExplorationEnabled
}
