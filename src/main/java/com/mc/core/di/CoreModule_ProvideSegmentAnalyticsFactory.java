/*
 * Produces the SegmentAnalytics binding by handing a DeviceInfo, an AnalyticsDebugger and an
 * ExperimentationIdManager to CoreModule.provideSegmentAnalytics. The three providers are stored
 * at construction and only resolved inside get(), so building those dependencies is deferred until
 * a SegmentAnalytics is requested.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.DeviceInfo;
import com.mc.analytics.SegmentAnalytics;
import com.mc.analytics.debugger.AnalyticsDebugger;
import com.mc.utils.experiments.ExperimentationIdManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideSegmentAnalyticsFactory implements Factory<SegmentAnalytics> {
  private final CoreModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsDebugger> analyticsDebuggerProvider;

  private final Provider<ExperimentationIdManager> experimentationIdManagerProvider;

  public CoreModule_ProvideSegmentAnalyticsFactory(CoreModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsDebugger> analyticsDebuggerProvider,
      Provider<ExperimentationIdManager> experimentationIdManagerProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsDebuggerProvider = analyticsDebuggerProvider;
    this.experimentationIdManagerProvider = experimentationIdManagerProvider;
  }

  @Override
public SegmentAnalytics get() {
    // Every call resolves all three providers and calls the module anew; this class keeps no
    // instance, so a single shared analytics object depends on scoping applied outside it.
    return provideSegmentAnalytics(module, deviceInfoProvider.get(), analyticsDebuggerProvider.get(), experimentationIdManagerProvider.get());
  }

  public static CoreModule_ProvideSegmentAnalyticsFactory create(CoreModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsDebugger> analyticsDebuggerProvider,
      Provider<ExperimentationIdManager> experimentationIdManagerProvider) {
    return new CoreModule_ProvideSegmentAnalyticsFactory(module, deviceInfoProvider, analyticsDebuggerProvider, experimentationIdManagerProvider);
  }

  public static SegmentAnalytics provideSegmentAnalytics(CoreModule module, DeviceInfo deviceInfo,
      AnalyticsDebugger analyticsDebugger, ExperimentationIdManager experimentationIdManager) {
    SegmentAnalytics analytics = module.provideSegmentAnalytics(deviceInfo, analyticsDebugger, experimentationIdManager);
    // A null from the module method becomes a NullPointerException here rather than a null handed
    // to analytics callers.
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }
}
