/*
 * Injects the two fields of a ProfilePickerActivity: the analytics instance declared on its base
 * activity and its own view model factory. injectMembers fills the base-class field first through
 * BaseFragmentActivity_MembersInjector. It then fills the subclass field through the local static
 * setter, with one get() on each stored provider per call.
 */
package com.taldemex.mc.tv.ui.profilepicker;

import androidx.lifecycle.ViewModelProvider;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfilePickerActivity_MembersInjector implements MembersInjector<ProfilePickerActivity> {
  /**
   * Supplies the superclass field; its value is handed to BaseFragmentActivity_MembersInjector and
   * is not assigned here.
   */
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfilePickerActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfilePickerActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfilePickerActivity_MembersInjector(baseMcAnalyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Both providers are asked again on each call, so injecting the same activity a second time
   * replaces both fields.
   */
  public void injectMembers(ProfilePickerActivity instance) {
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfilePickerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
