/*
 * Supplies the PerformanceTracker that AppModule.providesPerformanceTracker returns, with no
 * dependencies; get() forwards to the static helper, which throws NullPointerException if the
 * module returns null.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.mc.core.performance.PerformanceTracker;

import javax.inject.Provider;

public final class AppModule_ProvidesPerformanceTrackerFactory implements Provider<PerformanceTracker> {
  private final AppModule module;

  public AppModule_ProvidesPerformanceTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PerformanceTracker get() {
    // No instance is kept, so each call asks the module anew.
    return providesPerformanceTracker(module);
  }

  public static AppModule_ProvidesPerformanceTrackerFactory create(AppModule module) {
    return new AppModule_ProvidesPerformanceTrackerFactory(module);
  }

  public static PerformanceTracker providesPerformanceTracker(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesPerformanceTracker());
  }
}
