/*
 * Fills a video player activity's analytics dependency: the injector keeps a provider, and each
 * injectMembers call reads one value from it and passes it to the base fragment activity's
 * injection step.
 */
package com.taldemex.mc.tv.ui.video.player;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseVideoPlayerActivity_MembersInjector implements MembersInjector<BaseVideoPlayerActivity> {
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  public BaseVideoPlayerActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
  }

  public static MembersInjector<BaseVideoPlayerActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider) {
    return new BaseVideoPlayerActivity_MembersInjector(baseMcAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseVideoPlayerActivity instance) {
    // The provider is read here, per injection, not when the injector is built, so each activity
    // gets whatever the provider returns at that moment.
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
  }
}
