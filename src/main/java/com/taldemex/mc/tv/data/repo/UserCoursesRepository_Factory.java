/*
 * Builds UserCoursesRepository objects for Dagger's dependency graph from two injected providers.
 * get() delegates to provideInstance, which pulls the application and the API from their providers
 * at call time and passes them to the constructor. create wraps providers into a factory, while
 * newUserCoursesRepository constructs directly from ready values. No instance is cached here, so
 * each get() yields a new repository.
 */
package com.taldemex.mc.tv.data.repo;

import com.mc.core.api.graphql.MasterClassApi;
import com.taldemex.mc.tv.MasterClassTvApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCoursesRepository_Factory implements Factory<UserCoursesRepository> {
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<MasterClassApi> mcApiProvider;

  public UserCoursesRepository_Factory(Provider<MasterClassTvApp> applicationProvider,
      Provider<MasterClassApi> mcApiProvider) {
    this.applicationProvider = applicationProvider;
    this.mcApiProvider = mcApiProvider;
  }

  @Override
  public UserCoursesRepository get() {
    // Delegating to the static method keeps the instance path and the static path building the
    // repository the same way.
    return provideInstance(applicationProvider, mcApiProvider);
  }

  public static UserCoursesRepository provideInstance(
      Provider<MasterClassTvApp> applicationProvider, Provider<MasterClassApi> mcApiProvider) {
    // Both providers are resolved on every call, application first, so each repository receives
    // whatever the providers return at that moment.
    return new UserCoursesRepository(applicationProvider.get(), mcApiProvider.get());
  }

  public static UserCoursesRepository_Factory create(Provider<MasterClassTvApp> applicationProvider,
      Provider<MasterClassApi> mcApiProvider) {
    return new UserCoursesRepository_Factory(applicationProvider, mcApiProvider);
  }

  public static UserCoursesRepository newUserCoursesRepository(MasterClassTvApp application,
      MasterClassApi mcApi) {
    return new UserCoursesRepository(application, mcApi);
  }
}
