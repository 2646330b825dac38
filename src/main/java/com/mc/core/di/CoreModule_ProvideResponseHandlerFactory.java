/*
 * Builds the ResponseHandler binding: each get() resolves a Moshi and an ErrorTracker from their
 * providers, passes both to CoreModule.provideResponseHandler and rejects a null result. The
 * static create and provideResponseHandler methods give callers either a reusable factory or a
 * one-off call with dependencies already in hand.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.error.ErrorTracker;
import com.mc.utils.api.ResponseHandler;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideResponseHandlerFactory implements Factory<ResponseHandler> {
  private final CoreModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public CoreModule_ProvideResponseHandlerFactory(CoreModule module,
      Provider<Moshi> moshiProvider, Provider<ErrorTracker> errorTrackerProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
public ResponseHandler get() {
    // Java evaluates arguments left to right, so moshiProvider.get() runs before
    // errorTrackerProvider.get(); nothing is cached here, so each call reaches the providers and
    // the module again.
    return provideResponseHandler(module, moshiProvider.get(), errorTrackerProvider.get());
  }

  public static CoreModule_ProvideResponseHandlerFactory create(CoreModule module,
      Provider<Moshi> moshiProvider, Provider<ErrorTracker> errorTrackerProvider) {
    return new CoreModule_ProvideResponseHandlerFactory(module, moshiProvider, errorTrackerProvider);
  }

  public static ResponseHandler provideResponseHandler(CoreModule module, Moshi moshi,
      ErrorTracker errorTracker) {
    ResponseHandler handler = module.provideResponseHandler(moshi, errorTracker);
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
