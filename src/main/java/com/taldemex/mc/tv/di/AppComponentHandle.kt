/*
 * Exposes an AppComponent through one read-only property, so callers can reach injection without
 * knowing the concrete holder.
 */
package com.taldemex.mc.tv.di

interface AppComponentHandle {
    val appComponent: AppComponent
}
