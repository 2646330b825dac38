/*
 * Gets the CoreComponent from an application Context that implements CoreComponentProvider; any
 * other Context makes provideCoreComponent throw IllegalStateException.
 */
package com.mc.core.di

import android.content.Context

object InjectionHelper {
    fun provideCoreComponent(applicationContext: Context): CoreComponent {
        if (applicationContext is CoreComponentProvider) {
            return applicationContext.provideCoreComponent()
        }
        throw IllegalStateException("The application context you have passed does not implement CoreComponentProvider")
    }
}
