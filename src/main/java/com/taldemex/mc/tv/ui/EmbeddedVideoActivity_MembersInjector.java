/*
 * Fills the analytics dependency of an EmbeddedVideoActivity by passing a value from the stored
 * provider to the base activity's injector.
 */
package com.taldemex.mc.tv.ui;

import com.mc.analytics.McAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmbeddedVideoActivity_MembersInjector
    implements MembersInjector<EmbeddedVideoActivity> {
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  public EmbeddedVideoActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
  }

  public static MembersInjector<EmbeddedVideoActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider) {
    return new EmbeddedVideoActivity_MembersInjector(baseMcAnalyticsProvider);
  }

  @Override
  public void injectMembers(EmbeddedVideoActivity instance) {
    // Only the base activity's field is set. The provider is asked again on each injectMembers
    // call.
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(
        instance, baseMcAnalyticsProvider.get());
  }
}
