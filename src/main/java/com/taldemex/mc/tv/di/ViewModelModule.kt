/*
 * Contributes DiscoverViewModel to a multibound map of ViewModel entries keyed by its class. It
 * also binds ViewModelFactory as the ViewModelProvider.Factory implementation.
 */
package com.taldemex.mc.tv.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.taldemex.mc.tv.ui.main.discover.DiscoverViewModel
import com.taldemex.mc.tv.ui.vm.ViewModelFactory
import com.taldemex.mc.tv.ui.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds the view models and their factory.
 */
@Module
internal abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DiscoverViewModel::class)
    internal abstract fun discoverViewModel(viewModel: DiscoverViewModel): ViewModel

    @Binds
    internal abstract fun bindVMFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
