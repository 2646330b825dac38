/*
 * Injects only the view model factory into SettingsFragment.AccountFragment, the nested fragment
 * type, reading the provider once per injectMembers call.
 */
package com.taldemex.mc.tv.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_AccountFragment_MembersInjector implements MembersInjector<SettingsFragment.AccountFragment> {
  /**
   * This fragment takes no analytics value, so this is the injector's only dependency.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsFragment_AccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment.AccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsFragment_AccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment.AccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static helper, so the field can be set with a factory that did not come from the provider.
   */
  public static void injectViewModelFactory(SettingsFragment.AccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
