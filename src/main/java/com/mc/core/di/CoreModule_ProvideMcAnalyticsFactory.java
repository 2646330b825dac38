/*
 * Supplies McAnalytics by resolving a locale, a session configurator, two tracker objects and a
 * ProfileMessenger, then passing them with the stored CoreModule to the module's
 * provideMcAnalytics method. The ProfileMessenger input is the type produced by
 * CoreModule_ProvideProfileMessengerFactory, which in turn depends on the profiles repository.
 * get() defers to the static provideMcAnalytics, which can also be called directly and throws if
 * the module yields null.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.user.ProfileMessenger;
import com.mc.analytics.AnalyticsSessionConfigurator;
import com.mc.analytics.McAnalytics;
import com.mc.analytics.SegmentAnalytics;
import com.mc.analytics.firebase.DevAnalyticsTracker;
import com.mc.utils.i18n.CustomLocale;

import javax.inject.Provider;

public final class CoreModule_ProvideMcAnalyticsFactory implements Provider<McAnalytics> {
  private final CoreModule module;

  private final Provider<CustomLocale> customLocaleProvider;

  private final Provider<AnalyticsSessionConfigurator> sessionConfiguratorProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Despite the field name, this holds a provider of DevAnalyticsTracker, and its value is passed
   * as the firebaseAnalytics argument.
   */
  private final Provider<DevAnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<ProfileMessenger> profileMessengerProvider;

  public CoreModule_ProvideMcAnalyticsFactory(CoreModule module,
      Provider<CustomLocale> customLocaleProvider,
      Provider<AnalyticsSessionConfigurator> sessionConfiguratorProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<DevAnalyticsTracker> firebaseAnalyticsProvider,
      Provider<ProfileMessenger> profileMessengerProvider) {
    this.module = module;
    this.customLocaleProvider = customLocaleProvider;
    this.sessionConfiguratorProvider = sessionConfiguratorProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.profileMessengerProvider = profileMessengerProvider;
  }

  @Override
  public McAnalytics get() {
    // Resolution order follows the argument list: locale, session configurator, Segment tracker,
    // DevAnalyticsTracker, then ProfileMessenger; each call asks every provider again.
    return provideMcAnalytics(module, customLocaleProvider.get(), sessionConfiguratorProvider.get(), segmentAnalyticsProvider.get(), firebaseAnalyticsProvider.get(), profileMessengerProvider.get());
  }

  public static CoreModule_ProvideMcAnalyticsFactory create(CoreModule module,
      Provider<CustomLocale> customLocaleProvider,
      Provider<AnalyticsSessionConfigurator> sessionConfiguratorProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<DevAnalyticsTracker> firebaseAnalyticsProvider,
      Provider<ProfileMessenger> profileMessengerProvider) {
    return new CoreModule_ProvideMcAnalyticsFactory(module, customLocaleProvider, sessionConfiguratorProvider, segmentAnalyticsProvider, firebaseAnalyticsProvider, profileMessengerProvider);
  }

  public static McAnalytics provideMcAnalytics(CoreModule instance, CustomLocale customLocale,
      AnalyticsSessionConfigurator sessionConfigurator, SegmentAnalytics segmentAnalytics,
      DevAnalyticsTracker firebaseAnalytics, ProfileMessenger profileMessenger) {
    McAnalytics mcAnalytics = instance.provideMcAnalytics(customLocale, sessionConfigurator, segmentAnalytics, firebaseAnalytics, profileMessenger);
    // Turns a null from the module into a NullPointerException, so an McAnalytics returned from
    // here is never null.
    Preconditions.checkNotNullFromProvides(mcAnalytics);
    return mcAnalytics;
  }
}
