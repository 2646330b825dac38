/*
 * Sets the two injected fields of a HomeActivity. The analytics object goes through the base
 * activity's injector, and the view model factory field is set directly. injectMembers reads each
 * provider once per call, analytics first.
 */
package com.taldemex.mc.tv.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.mc.core.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  /**
   * Supplies the ViewModelProvider.Factory that HomeActivity keeps in its viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(baseMcAnalyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set without going through a provider. It writes the field and does
   * nothing else.
   */
  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
