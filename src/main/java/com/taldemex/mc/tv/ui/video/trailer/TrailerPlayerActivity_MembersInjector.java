/*
 * Sets a TrailerPlayerActivity's injected fields in a fixed order: first the base activity's
 * McAnalytics through BaseFragmentActivity_MembersInjector, then the activity's own
 * ViewModelProvider.Factory, each read from a stored provider when injectMembers runs. The
 * constructor and create keep the providers without calling them.
 */
package com.taldemex.mc.tv.ui.video.trailer;

import androidx.lifecycle.ViewModelProvider;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrailerPlayerActivity_MembersInjector implements MembersInjector<TrailerPlayerActivity> {
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrailerPlayerActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrailerPlayerActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TrailerPlayerActivity_MembersInjector(baseMcAnalyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Static, so the factory can be assigned directly without building an injector; it replaces any
   * value already in the field.
   */
  public static void injectViewModelFactory(TrailerPlayerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TrailerPlayerActivity instance) {
    // Runs before the subclass field is set, so a failure here leaves viewModelFactory untouched.
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
