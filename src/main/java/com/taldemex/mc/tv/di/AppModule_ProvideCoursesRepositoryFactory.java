/*
 * Supplies a CoursesRepository by calling AppModule.provideCoursesRepository with a URL provider
 * and the GraphQL API. get() resolves both providers through provideInstance and passes the values
 * to proxyProvideCoursesRepository, which rejects a null return. Each get() calls the module
 * method afresh, since nothing is cached here.
 */
package com.taldemex.mc.tv.di;

import com.mc.core.api.graphql.MasterClassApi;
import com.mc.core.data.CoursesRepository;
import com.taldemex.mc.data.api.env.MCUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCoursesRepositoryFactory implements Factory<CoursesRepository> {
  private final AppModule module;

  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<MasterClassApi> mcApiProvider;

  public AppModule_ProvideCoursesRepositoryFactory(AppModule module,
      Provider<MCUrlProvider> urlProvider, Provider<MasterClassApi> mcApiProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.mcApiProvider = mcApiProvider;
  }

  @Override
  public CoursesRepository get() {
    return provideInstance(module, urlProvider, mcApiProvider);
  }

  public static CoursesRepository provideInstance(AppModule module,
      Provider<MCUrlProvider> urlProvider, Provider<MasterClassApi> mcApiProvider) {
    // The URL provider is resolved before the API, matching the module method's parameter order.
    return proxyProvideCoursesRepository(module, urlProvider.get(), mcApiProvider.get());
  }

  public static AppModule_ProvideCoursesRepositoryFactory create(AppModule module,
      Provider<MCUrlProvider> urlProvider, Provider<MasterClassApi> mcApiProvider) {
    return new AppModule_ProvideCoursesRepositoryFactory(module, urlProvider, mcApiProvider);
  }

  public static CoursesRepository proxyProvideCoursesRepository(AppModule instance,
      MCUrlProvider urlProvider, MasterClassApi mcApi) {
    // A null from the module method becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideCoursesRepository(urlProvider, mcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
