/*
 * Supplies GetTvCdpUiCardsUseCase objects. On each get() it fetches a Context and an ErrorTracker
 * from their Providers and passes them to the AppModule method through the static helper. The
 * helper throws if the module returns null.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.evvaria.contracts.error.ErrorTracker;
import com.taldemex.mc.tv.ui.course.GetTvCdpUiCardsUseCase;

import javax.inject.Provider;

/**
 * Factory for creating {@link GetTvCdpUiCardsUseCase} instances.
 */
public final class AppModule_ProvidesTvCdpUiCardsUseCaseFactory implements Provider<GetTvCdpUiCardsUseCase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public AppModule_ProvidesTvCdpUiCardsUseCaseFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ErrorTracker> errorTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  @Override
  public GetTvCdpUiCardsUseCase get() {
    // Context and ErrorTracker are fetched on every call; no use case is cached.
    return providesTvCdpUiCardsUseCase(module, contextProvider.get(), errorTrackerProvider.get());
  }

  public static AppModule_ProvidesTvCdpUiCardsUseCaseFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ErrorTracker> errorTrackerProvider) {
    return new AppModule_ProvidesTvCdpUiCardsUseCaseFactory(module, contextProvider, errorTrackerProvider);
  }

  public static GetTvCdpUiCardsUseCase providesTvCdpUiCardsUseCase(AppModule instance,
      Context context, ErrorTracker errorTracker) {
    GetTvCdpUiCardsUseCase useCase = instance.providesTvCdpUiCardsUseCase(context, errorTracker);
    // A null from the module fails here with NullPointerException instead of being handed on.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
