package com.mc.core.di

/**
 * Implemented by the Application, so that InjectionHelper can reach the CoreComponent from any
 * Context.
 */
interface CoreComponentProvider {
    fun provideCoreComponent(): CoreComponent
}
