package com.mc.core.di;

import a0.e_2;

import android.content.Context;

import com.mc.analytics.debugger.AnalyticsDebugger;

import zh.a_2;

/**
 * Builds an AnalyticsDebugger through CoreModule from a Context that is looked up on each call.
 */
public final class CoreModule_ProvidesAnalyticsDebuggerFactory implements a_2<AnalyticsDebugger> {
  private final CoreModule module;

  private final a_2<Context> contextProvider;

  public CoreModule_ProvidesAnalyticsDebuggerFactory(CoreModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching: each call fetches the Context again and asks the module again.
   */
  @Override
  public AnalyticsDebugger get() {
    return providesAnalyticsDebugger(module, contextProvider.get());
  }

  public static CoreModule_ProvidesAnalyticsDebuggerFactory create(CoreModule module,
      a_2<Context> contextProvider) {
    return new CoreModule_ProvidesAnalyticsDebuggerFactory(module, contextProvider);
  }

  /**
   * The module's result passes through e_2.u before the same reference is returned.
   */
  public static AnalyticsDebugger providesAnalyticsDebugger(CoreModule instance, Context context) {
    AnalyticsDebugger debugger = instance.providesAnalyticsDebugger(context);
    e_2.u(debugger);
    return debugger;
  }
}
