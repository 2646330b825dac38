/*
 * Sets the one injected field of a CourseFragment, its view model factory, from a provider read
 * once per injectMembers call. No analytics field is injected here. create wraps the provider, and
 * the static injectViewModelFactory assigns the field directly.
 */
package com.taldemex.mc.tv.ui.course;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CourseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CourseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CourseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stored as given, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
