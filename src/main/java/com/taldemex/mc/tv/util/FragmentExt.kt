/*
 * Gets the AppComponent through the fragment's context; requireContext throws when the fragment is
 * detached.
 */
package com.taldemex.mc.tv.util

import androidx.fragment.app.Fragment

import com.taldemex.mc.tv.di.AppComponent

val Fragment.appComponent: AppComponent
	get() = requireContext().appComponent
