/*
 * Supplies McAnalytics built by AppModule.provideMcAnalytics from the Application and a
 * DeviceInfo. get() resolves both providers through provideInstance and hands the values to
 * proxyProvideMcAnalytics, which rejects a null result. Nothing is cached, so each get() calls the
 * module method again.
 */
package com.taldemex.mc.tv.di;

import android.app.Application;

import com.mc.core.analytics.McAnalytics;
import com.mc.core.model.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMcAnalyticsFactory implements Factory<McAnalytics> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AppModule_ProvideMcAnalyticsFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public McAnalytics get() {
    return provideInstance(module, applicationProvider, deviceInfoProvider);
  }

  public static McAnalytics provideInstance(AppModule module,
      Provider<Application> applicationProvider, Provider<DeviceInfo> deviceInfoProvider) {
    // The application is resolved before device info, matching the module method's parameter
    // order.
    return proxyProvideMcAnalytics(module, applicationProvider.get(), deviceInfoProvider.get());
  }

  public static AppModule_ProvideMcAnalyticsFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new AppModule_ProvideMcAnalyticsFactory(module, applicationProvider, deviceInfoProvider);
  }

  public static McAnalytics proxyProvideMcAnalytics(AppModule instance, Application application,
      DeviceInfo deviceInfo) {
    // A null from provideMcAnalytics becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideMcAnalytics(application, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
