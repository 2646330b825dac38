package com.mc.core.di;

import a0.e_2;

import com.evvaria.data.repository.file.RemoteDocumentRepository;
import com.evvaria.data.rest.ApiResolver;

import zh.a_2;

/**
 * Builds a RemoteDocumentRepository from the module. The ApiResolver is fetched from its provider
 * again on every get(), and this class keeps nothing between calls.
 */
public final class CoreModule_ProvideRemoteDocumentsRepositoryFactory implements a_2 {
  private final CoreModule module;

  private final a_2<ApiResolver> apiResolverProvider;

  public CoreModule_ProvideRemoteDocumentsRepositoryFactory(CoreModule module,
      a_2<ApiResolver> apiResolverProvider) {
    this.module = module;
    this.apiResolverProvider = apiResolverProvider;
  }

  @Override
public RemoteDocumentRepository get() {
    return provideRemoteDocumentsRepository(module, apiResolverProvider.get());
  }

  public static CoreModule_ProvideRemoteDocumentsRepositoryFactory create(CoreModule module,
      a_2<ApiResolver> apiResolverProvider) {
    return new CoreModule_ProvideRemoteDocumentsRepositoryFactory(module, apiResolverProvider);
  }

  /**
   * Static, so a caller that already holds an ApiResolver can skip the factory. The module's
   * result passes through e_2.u before it is returned.
   */
  public static RemoteDocumentRepository provideRemoteDocumentsRepository(CoreModule module,
      ApiResolver apiResolver) {
    RemoteDocumentRepository repository = module.provideRemoteDocumentsRepository(apiResolver);
    e_2.u(repository);
    return repository;
  }
}
