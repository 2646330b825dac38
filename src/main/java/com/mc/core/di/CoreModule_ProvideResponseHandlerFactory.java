package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.error.ErrorTracker;
import com.mc.utils.api.ResponseHandler;

import pf.e0_2;

import zh.a_2;

/**
 * Builds a ResponseHandler from the module. Nothing is cached here, so each get() asks both
 * providers again and calls the module anew.
 */
public final class CoreModule_ProvideResponseHandlerFactory implements a_2 {
  private final CoreModule module;

  private final a_2<e0_2> moshiProvider;

  private final a_2<ErrorTracker> errorTrackerProvider;

  public CoreModule_ProvideResponseHandlerFactory(CoreModule module,
      a_2<e0_2> moshiProvider, a_2<ErrorTracker> errorTrackerProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
public ResponseHandler get() {
    // Java evaluates arguments left to right, so the moshi provider is resolved before the
    // ErrorTracker provider.
    return provideResponseHandler(module, moshiProvider.get(), errorTrackerProvider.get());
  }

  public static CoreModule_ProvideResponseHandlerFactory create(CoreModule module,
      a_2<e0_2> moshiProvider, a_2<ErrorTracker> errorTrackerProvider) {
    return new CoreModule_ProvideResponseHandlerFactory(module, moshiProvider, errorTrackerProvider);
  }

  public static ResponseHandler provideResponseHandler(CoreModule module, e0_2 moshi,
      ErrorTracker errorTracker) {
    ResponseHandler handler = module.provideResponseHandler(moshi, errorTracker);
    e_2.u(handler);
    return handler;
  }
}
