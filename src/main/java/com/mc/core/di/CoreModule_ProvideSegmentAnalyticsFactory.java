package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.DeviceInfo;
import com.mc.analytics.SegmentAnalytics;
import com.mc.analytics.debugger.AnalyticsDebugger;
import com.mc.utils.experiments.ExperimentationIdManager;

import zh.a_2;

/**
 * Supplies SegmentAnalytics assembled from device info, the analytics debugger and the
 * experimentation id manager. Every get() repeats the module call rather than reusing an earlier
 * result.
 */
public final class CoreModule_ProvideSegmentAnalyticsFactory implements a_2 {
  private final CoreModule module;

  private final a_2<DeviceInfo> deviceInfoProvider;

  private final a_2<AnalyticsDebugger> analyticsDebuggerProvider;

  private final a_2<ExperimentationIdManager> experimentationIdManagerProvider;

  public CoreModule_ProvideSegmentAnalyticsFactory(CoreModule module,
      a_2<DeviceInfo> deviceInfoProvider, a_2<AnalyticsDebugger> analyticsDebuggerProvider,
      a_2<ExperimentationIdManager> experimentationIdManagerProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsDebuggerProvider = analyticsDebuggerProvider;
    this.experimentationIdManagerProvider = experimentationIdManagerProvider;
  }

  @Override
public SegmentAnalytics get() {
    // All three providers are resolved before the module runs. If any provider throws, the call
    // ends before any analytics object is built.
    return provideSegmentAnalytics(module, deviceInfoProvider.get(), analyticsDebuggerProvider.get(), experimentationIdManagerProvider.get());
  }

  public static CoreModule_ProvideSegmentAnalyticsFactory create(CoreModule module,
      a_2<DeviceInfo> deviceInfoProvider, a_2<AnalyticsDebugger> analyticsDebuggerProvider,
      a_2<ExperimentationIdManager> experimentationIdManagerProvider) {
    return new CoreModule_ProvideSegmentAnalyticsFactory(module, deviceInfoProvider, analyticsDebuggerProvider, experimentationIdManagerProvider);
  }

  public static SegmentAnalytics provideSegmentAnalytics(CoreModule module, DeviceInfo deviceInfo,
      AnalyticsDebugger analyticsDebugger, ExperimentationIdManager experimentationIdManager) {
    SegmentAnalytics analytics = module.provideSegmentAnalytics(deviceInfo, analyticsDebugger, experimentationIdManager);
    e_2.u(analytics);
    return analytics;
  }
}
