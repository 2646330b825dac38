/*
 * Injects three fields into a SubscriptionPurchasesActivity: the base activity's analytics, the
 * view model factory, and a separate analytics field on the subclass. injectMembers resolves them
 * in that order. The first goes through BaseFragmentActivity_MembersInjector and the other two
 * through the static setters here.
 */
package com.taldemex.mc.tv.ui.purchases;

import androidx.lifecycle.ViewModelProvider;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubscriptionPurchasesActivity_MembersInjector implements MembersInjector<SubscriptionPurchasesActivity> {
  /**
   * Two McAnalytics providers are kept. This one feeds the base-class field and analyticsProvider
   * feeds the subclass field. Whether both yield the same object depends on the bindings behind
   * them.
   */
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<McAnalytics> analyticsProvider;

  public SubscriptionPurchasesActivity_MembersInjector(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<McAnalytics> analyticsProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SubscriptionPurchasesActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<McAnalytics> analyticsProvider) {
    return new SubscriptionPurchasesActivity_MembersInjector(baseMcAnalyticsProvider, viewModelFactoryProvider, analyticsProvider);
  }

  /**
   * One get() per provider per call; injecting the same activity again overwrites all three
   * fields.
   */
  public void injectMembers(SubscriptionPurchasesActivity instance) {
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(SubscriptionPurchasesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(SubscriptionPurchasesActivity instance,
      McAnalytics analytics) {
    instance.analytics = analytics;
  }
}
