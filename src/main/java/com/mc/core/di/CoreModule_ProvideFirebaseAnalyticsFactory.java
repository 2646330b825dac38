/*
 * Supplies a DevAnalyticsTracker, the type that the module method provideFirebaseAnalytics
 * returns, built from the DeviceInfo that deviceInfoProvider yields. get() resolves the DeviceInfo
 * on every call and passes it through the static provideFirebaseAnalytics, which null-checks the
 * module's result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.DeviceInfo;
import com.mc.analytics.firebase.DevAnalyticsTracker;

import javax.inject.Provider;

public final class CoreModule_ProvideFirebaseAnalyticsFactory implements Provider<DevAnalyticsTracker> {
  private final CoreModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public CoreModule_ProvideFirebaseAnalyticsFactory(CoreModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public DevAnalyticsTracker get() {
    // The DeviceInfo is not kept, so each call asks deviceInfoProvider again.
    return provideFirebaseAnalytics(module, deviceInfoProvider.get());
  }

  public static CoreModule_ProvideFirebaseAnalyticsFactory create(CoreModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new CoreModule_ProvideFirebaseAnalyticsFactory(module, deviceInfoProvider);
  }

  public static DevAnalyticsTracker provideFirebaseAnalytics(CoreModule instance,
      DeviceInfo deviceInfo) {
    DevAnalyticsTracker tracker = instance.provideFirebaseAnalytics(deviceInfo);
    // Throws NullPointerException if the module returns no tracker.
    Preconditions.checkNotNull(tracker);
    return tracker;
  }
}
