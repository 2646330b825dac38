package com.mc.utils

/**
 * Turns a fraction into a percentage, e.g. 0.955 gives 95.5.
 */
fun Float.toPercent(): Float = this * 100f
