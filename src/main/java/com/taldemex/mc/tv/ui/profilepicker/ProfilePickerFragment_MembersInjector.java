/*
 * Assigns a view model factory to a ProfilePickerFragment. The constructor or create stores a
 * provider. Each injectMembers call takes one factory from it and writes it through the static
 * injectViewModelFactory, which can also be called directly.
 */
package com.taldemex.mc.tv.ui.profilepicker;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfilePickerFragment_MembersInjector implements MembersInjector<ProfilePickerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfilePickerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfilePickerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfilePickerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfilePickerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfilePickerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The write is a direct field assignment, so viewModelFactory must be non-private and
    // reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
