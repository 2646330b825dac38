/*
 * Sets the analytics field of a BaseFragmentActivity from a Provider. injectMembers pulls one
 * McAnalytics and assigns it through the static injectBaseMcAnalytics. Subclass injectors call
 * that same static method.
 */
package com.taldemex.mc.tv.ui;

import com.mc.analytics.McAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link BaseFragmentActivity}.
 */
public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  public BaseFragmentActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
  }

  public static MembersInjector<BaseFragmentActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider) {
    return new BaseFragmentActivity_MembersInjector(baseMcAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    // Resolves the Provider at injection time, so the activity receives whatever instance the
    // Provider returns at that moment.
    injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
  }

  public static void injectBaseMcAnalytics(BaseFragmentActivity instance,
      McAnalytics baseMcAnalytics) {
    // Direct field write; it compiles because baseMcAnalytics is visible to this class in the same
    // package.
    instance.baseMcAnalytics = baseMcAnalytics;
  }
}
