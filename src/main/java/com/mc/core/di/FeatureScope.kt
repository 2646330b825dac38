package com.mc.core.di

import javax.inject.Scope

/**
 * Scope of the objects that live as long as the app component built on top of CoreComponent.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
