/*
 * Supplies GetTvHomeFeedUseCase objects. The factory holds the module plus Providers for
 * dispatchers, the courses repository, a ContentRowsDomain and a ContentRowMapperFactory. get()
 * resolves the four dependencies in that order and forwards them to the static
 * providesTvHomeFeedUseCase. That helper calls the module method and throws if the result is null.
 * No instance is kept between calls.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.mc.core.contentrow.mapper.ContentRowMapperFactory;
import com.mc.core.domain.contentrow.ContentRowsDomain;
import com.taldemex.mc.tv.ui.main.discover.GetTvHomeFeedUseCase;

import javax.inject.Provider;

/**
 * Factory for creating {@link GetTvHomeFeedUseCase} instances.
 */
public final class AppModule_ProvidesTvHomeFeedUseCaseFactory implements Provider<GetTvHomeFeedUseCase> {
  private final AppModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CoursesRepository> coursesRepoProvider;

  /**
   * Typed ContentRowsDomain despite its name; its value reaches the module as the
   * contentRowsUseCase argument.
   */
  private final Provider<ContentRowsDomain> contentRowUseCaseProvider;

  private final Provider<ContentRowMapperFactory> contentRowMapperFactoryProvider;

  public AppModule_ProvidesTvHomeFeedUseCaseFactory(AppModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CoursesRepository> coursesRepoProvider,
      Provider<ContentRowsDomain> contentRowUseCaseProvider,
      Provider<ContentRowMapperFactory> contentRowMapperFactoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.coursesRepoProvider = coursesRepoProvider;
    this.contentRowUseCaseProvider = contentRowUseCaseProvider;
    this.contentRowMapperFactoryProvider = contentRowMapperFactoryProvider;
  }

  @Override
  public GetTvHomeFeedUseCase get() {
    // Each call builds a new argument set; a Provider that creates objects on every get() yields
    // new dependencies for each use case.
    return providesTvHomeFeedUseCase(module, dispatchersProvider.get(), coursesRepoProvider.get(), contentRowUseCaseProvider.get(), contentRowMapperFactoryProvider.get());
  }

  public static AppModule_ProvidesTvHomeFeedUseCaseFactory create(AppModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CoursesRepository> coursesRepoProvider,
      Provider<ContentRowsDomain> contentRowUseCaseProvider,
      Provider<ContentRowMapperFactory> contentRowMapperFactoryProvider) {
    return new AppModule_ProvidesTvHomeFeedUseCaseFactory(module, dispatchersProvider, coursesRepoProvider, contentRowUseCaseProvider, contentRowMapperFactoryProvider);
  }

  /**
   * The four parameter types all differ, so a swapped argument fails to compile rather than
   * mis-wiring at runtime.
   */
  public static GetTvHomeFeedUseCase providesTvHomeFeedUseCase(AppModule instance,
      DispatcherProvider dispatchers, CoursesRepository coursesRepository,
      ContentRowsDomain contentRowsUseCase, ContentRowMapperFactory rowsMapperFactory) {
    GetTvHomeFeedUseCase useCase = instance.providesTvHomeFeedUseCase(dispatchers, coursesRepository, contentRowsUseCase, rowsMapperFactory);
    // NullPointerException here means the module method returned null.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
