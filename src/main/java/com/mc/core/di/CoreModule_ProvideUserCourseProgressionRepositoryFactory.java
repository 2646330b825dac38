/*
 * Produces a UserCourseProgressionRepository from an ApiResolver via
 * CoreModule.provideUserCourseProgressionRepository. Construction only stores the module and
 * provider; resolution happens in get(), which feeds the ApiResolver into the static provide
 * method.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository;
import com.evvaria.data.rest.ApiResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideUserCourseProgressionRepositoryFactory implements Factory<UserCourseProgressionRepository> {
  private final CoreModule module;

  private final Provider<ApiResolver> apiResolverProvider;

  public CoreModule_ProvideUserCourseProgressionRepositoryFactory(CoreModule module,
      Provider<ApiResolver> apiResolverProvider) {
    this.module = module;
    this.apiResolverProvider = apiResolverProvider;
  }

  @Override
public UserCourseProgressionRepository get() {
    // Nothing is cached, so two calls may yield distinct repositories unless the module method or
    // an outer scope returns a shared one.
    return provideUserCourseProgressionRepository(module, apiResolverProvider.get());
  }

  public static CoreModule_ProvideUserCourseProgressionRepositoryFactory create(
      CoreModule module, Provider<ApiResolver> apiResolverProvider) {
    return new CoreModule_ProvideUserCourseProgressionRepositoryFactory(module, apiResolverProvider);
  }

  public static UserCourseProgressionRepository provideUserCourseProgressionRepository(
      CoreModule module, ApiResolver apiResolver) {
    UserCourseProgressionRepository repository = module.provideUserCourseProgressionRepository(apiResolver);
    // Null from the module is turned into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
