/*
 * Annotation for functions naming a ViewModel subclass, kept readable at runtime.
 */
package com.taldemex.mc.tv.ui.vm

import androidx.lifecycle.ViewModel

import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
