/*
 * Supplies GetTvCdpContentUseCase objects by handing the work to the AppModule provider method.
 * The constructor or create() stores the module and five Providers. Each get() call pulls one
 * value from every Provider and passes them to the static providesTvCdpContentUseCase, which calls
 * the module and rejects a null result. Nothing is cached here, so whether get() calls share
 * objects depends on the Providers supplied and on the module method.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository;
import com.evvaria.data.repository.watchlist.WatchListRepository;
import com.mc.core.data.CoreRepository;
import com.taldemex.mc.tv.ui.course.GetTvCdpContentUseCase;

import javax.inject.Provider;

/**
 * Factory for creating {@link GetTvCdpContentUseCase} instances.
 */
public final class AppModule_ProvidesTvCdpContentUseCaseFactory implements Provider<GetTvCdpContentUseCase> {
  /**
   * The module whose providesTvCdpContentUseCase method builds the use case; the same module
   * object is used on every get().
   */
  private final AppModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<UserCourseProgressionRepository> userCourseProgressionRepoProvider;

  private final Provider<WatchListRepository> watchListRepositoryProvider;

  public AppModule_ProvidesTvCdpContentUseCaseFactory(AppModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<UserCourseProgressionRepository> userCourseProgressionRepoProvider,
      Provider<WatchListRepository> watchListRepositoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.userCourseProgressionRepoProvider = userCourseProgressionRepoProvider;
    this.watchListRepositoryProvider = watchListRepositoryProvider;
  }

  @Override
  public GetTvCdpContentUseCase get() {
    // All five dependencies are resolved again on each call, so any reuse of repositories or
    // dispatchers comes from how their Providers are scoped.
    return providesTvCdpContentUseCase(module, dispatchersProvider.get(), coreRepositoryProvider.get(), coursesRepositoryProvider.get(), userCourseProgressionRepoProvider.get(), watchListRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor; builds a factory over the same module and Providers.
   */
  public static AppModule_ProvidesTvCdpContentUseCaseFactory create(AppModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<UserCourseProgressionRepository> userCourseProgressionRepoProvider,
      Provider<WatchListRepository> watchListRepositoryProvider) {
    return new AppModule_ProvidesTvCdpContentUseCaseFactory(module, dispatchersProvider, coreRepositoryProvider, coursesRepositoryProvider, userCourseProgressionRepoProvider, watchListRepositoryProvider);
  }

  /**
   * Lets callers build the use case from values already in hand, without a factory instance.
   */
  public static GetTvCdpContentUseCase providesTvCdpContentUseCase(AppModule instance,
      DispatcherProvider dispatchers, CoreRepository coreRepository,
      CoursesRepository coursesRepo, UserCourseProgressionRepository userCourseProgressionRepo,
      WatchListRepository watchListRepository) {
    GetTvCdpContentUseCase useCase = instance.providesTvCdpContentUseCase(dispatchers, coreRepository, coursesRepo, userCourseProgressionRepo, watchListRepository);
    // Throws NullPointerException if the module returns null, so a null use case never reaches the
    // caller.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
