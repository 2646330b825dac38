/*
 * Supplies the ErrorTracker by giving a DevAnalyticsTracker to CoreModule.provideErrorTracker. The
 * tracker comes from devAnalyticsTrackerProvider on each get(), and the static provideErrorTracker
 * null-checks what the module returns.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.error.ErrorTracker;
import com.mc.analytics.firebase.DevAnalyticsTracker;

import javax.inject.Provider;

public final class CoreModule_ProvideErrorTrackerFactory implements Provider<ErrorTracker> {
  private final CoreModule module;

  /**
   * Only stored by the constructor and create(), so it is not asked for a tracker until get()
   * runs.
   */
  private final Provider<DevAnalyticsTracker> devAnalyticsTrackerProvider;

  public CoreModule_ProvideErrorTrackerFactory(CoreModule module,
      Provider<DevAnalyticsTracker> devAnalyticsTrackerProvider) {
    this.module = module;
    this.devAnalyticsTrackerProvider = devAnalyticsTrackerProvider;
  }

  @Override
  public ErrorTracker get() {
    return provideErrorTracker(module, devAnalyticsTrackerProvider.get());
  }

  public static CoreModule_ProvideErrorTrackerFactory create(CoreModule module,
      Provider<DevAnalyticsTracker> devAnalyticsTrackerProvider) {
    return new CoreModule_ProvideErrorTrackerFactory(module, devAnalyticsTrackerProvider);
  }

  public static ErrorTracker provideErrorTracker(CoreModule instance,
      DevAnalyticsTracker devAnalyticsTracker) {
    ErrorTracker errorTracker = instance.provideErrorTracker(devAnalyticsTracker);
    // A null error tracker from the module becomes a NullPointerException here.
    Preconditions.checkNotNull(errorTracker);
    return errorTracker;
  }
}
