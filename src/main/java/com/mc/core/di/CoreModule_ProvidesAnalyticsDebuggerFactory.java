/*
 * Supplies an AnalyticsDebugger by resolving a Context on each get() and passing it to
 * CoreModule.providesAnalyticsDebugger, rejecting a null result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.mc.analytics.debugger.AnalyticsDebugger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvidesAnalyticsDebuggerFactory implements Factory<AnalyticsDebugger> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvidesAnalyticsDebuggerFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsDebugger get() {
    // The Context is looked up on every call, not once at construction.
    return providesAnalyticsDebugger(module, contextProvider.get());
  }

  public static CoreModule_ProvidesAnalyticsDebuggerFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvidesAnalyticsDebuggerFactory(module, contextProvider);
  }

  public static AnalyticsDebugger providesAnalyticsDebugger(CoreModule instance, Context context) {
    AnalyticsDebugger debugger = instance.providesAnalyticsDebugger(context);
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // downstream.
    Preconditions.checkNotNullFromProvides(debugger);
    return debugger;
  }
}
