/*
 * Fills the injectable fields of a SplashActivity from three providers, one per field.
 * injectMembers sets the base activity's analytics field through
 * BaseFragmentActivity_MembersInjector first, then the view model factory, then the activity's own
 * analytics field. Each provider's get() is called again on every injectMembers call, so whether
 * the two McAnalytics fields receive the same object depends on how those providers are bound.
 */
package com.taldemex.mc.tv.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<McAnalytics> analyticsProvider;

  public SplashActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<McAnalytics> analyticsProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<McAnalytics> analyticsProvider) {
    return new SplashActivity_MembersInjector(baseMcAnalyticsProvider, viewModelFactoryProvider, analyticsProvider);
  }

  /**
   * Static, so the field can be set with a ready value without building an injector; the value is
   * written as given, with no null check.
   */
  public static void injectAnalytics(SplashActivity instance, McAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class field is set before the subclass fields, so a provider that throws here
    // leaves the later two fields unset.
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }
}
