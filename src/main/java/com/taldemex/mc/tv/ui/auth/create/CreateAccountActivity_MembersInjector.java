/*
 * Fills the injected fields of a CreateAccountActivity from three providers: first the analytics
 * field declared on the base activity, then the view model factory, then the activity's own
 * analytics field. Each injectMembers call asks every provider for a fresh get(), so whether
 * instances are shared depends on how those providers are scoped. The static inject methods let
 * the same field writes happen without an injector instance.
 */
package com.taldemex.mc.tv.ui.auth.create;

import androidx.lifecycle.ViewModelProvider;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  // Feeds the base activity's analytics field through the base class's injector helper. It is kept
  // apart from analyticsProvider, which fills the subclass field, though both supply McAnalytics.
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<McAnalytics> analyticsProvider;

  public CreateAccountActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<McAnalytics> analyticsProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CreateAccountActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<McAnalytics> analyticsProvider) {
    return new CreateAccountActivity_MembersInjector(baseMcAnalyticsProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CreateAccountActivity instance) {
    // The base-class field is filled first, then the subclass fields, so all three are set before
    // injectMembers returns.
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // A plain field write with no null check; whatever the provider returned is stored as is.
  public static void injectAnalytics(CreateAccountActivity instance, McAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(CreateAccountActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
