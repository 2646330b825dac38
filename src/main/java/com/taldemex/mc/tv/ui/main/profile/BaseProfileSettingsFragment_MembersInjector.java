/*
 * Gives a BaseProfileSettingsFragment its view model factory through Dagger's MembersInjector
 * contract. create wraps a provider, and injectMembers takes one factory from it and passes it to
 * the static setter, which writes the fragment's field directly.
 */
package com.taldemex.mc.tv.ui.main.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseProfileSettingsFragment_MembersInjector implements MembersInjector<BaseProfileSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseProfileSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseProfileSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseProfileSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseProfileSettingsFragment instance) {
    // get() runs again on every injection, so whether fragments share one factory depends on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseProfileSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
