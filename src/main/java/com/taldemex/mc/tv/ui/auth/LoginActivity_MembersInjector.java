/*
 * Injects a LoginActivity: the inherited analytics field first, then its own
 * ViewModelProvider.Factory field. Each injectMembers call reads both Providers once.
 */
package com.taldemex.mc.tv.ui.auth;

import androidx.lifecycle.ViewModelProvider;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds the analytics Provider for the superclass field as well as its own, because the base
 * injector is used only through its static method.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(baseMcAnalyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field is set first, through the shared static method, so both injectors write
    // that field the same way.
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment; the activity must keep viewModelFactory non-private for this to
   * compile.
   */
  public static void injectViewModelFactory(LoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
