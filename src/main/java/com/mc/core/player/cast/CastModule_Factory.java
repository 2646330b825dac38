/*
 * Builds CastModule instances from three injected sources: the application context, the
 * preferences manager and analytics. create wraps the sources in a factory, and get reads one
 * value from each and hands them to newInstance, which calls the CastModule constructor.
 */
package com.mc.core.player.cast;

import android.content.Context;

import com.mc.analytics.McAnalytics;
import com.mc.utils.prefs.MCPreferenceManager;

import zh.a_2;

public final class CastModule_Factory implements zh.a_2 {
  private final zh.a_2<Context> appContextProvider;

  private final zh.a_2<MCPreferenceManager> prefManagerProvider;

  private final zh.a_2<McAnalytics> analyticsProvider;

  public CastModule_Factory(zh.a_2<Context> appContextProvider,
      zh.a_2<MCPreferenceManager> prefManagerProvider, zh.a_2<McAnalytics> analyticsProvider) {
    this.appContextProvider = appContextProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CastModule get() {
    // Reads every source on each call and returns a new CastModule, so nothing is cached here.
    return newInstance(appContextProvider.get(), prefManagerProvider.get(), analyticsProvider.get());
  }

  public static CastModule_Factory create(zh.a_2<Context> appContextProvider,
      zh.a_2<MCPreferenceManager> prefManagerProvider, zh.a_2<McAnalytics> analyticsProvider) {
    return new CastModule_Factory(appContextProvider, prefManagerProvider, analyticsProvider);
  }

  /**
   * Static, so a CastModule can be built from ready values without any sources.
   */
  public static CastModule newInstance(Context appContext, MCPreferenceManager prefManager,
      McAnalytics analytics) {
    return new CastModule(appContext, prefManager, analytics);
  }
}
