/*
 * Fills the two injected fields of an AuthOptionsActivity. The base activity's analytics field is
 * set through the base class's injector helper, then the view model factory is set. Each
 * injectMembers call pulls a fresh value from each provider, and create only wraps the providers
 * in a new injector. No separate analytics field on the subclass is set here.
 */
package com.taldemex.mc.tv.ui.auth.options;

import androidx.lifecycle.ViewModelProvider;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthOptionsActivity_MembersInjector implements MembersInjector<AuthOptionsActivity> {
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthOptionsActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthOptionsActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthOptionsActivity_MembersInjector(baseMcAnalyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthOptionsActivity instance) {
    // The base field is set before the subclass field; both are set by the time injectMembers
    // returns.
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so the factory field can be set without an injector instance; the value is stored with
  // no null check.
  public static void injectViewModelFactory(AuthOptionsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
