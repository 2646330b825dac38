/*
 * Supplies a RemoteDocumentRepository by taking an ApiResolver from its provider and handing it to
 * CoreModule.provideRemoteDocumentsRepository. Both the instance get() path and the static provide
 * path go through the same null check, so a null module result is rejected either way.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.file.RemoteDocumentRepository;
import com.evvaria.data.rest.ApiResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideRemoteDocumentsRepositoryFactory implements Factory<RemoteDocumentRepository> {
  private final CoreModule module;

  private final Provider<ApiResolver> apiResolverProvider;

  public CoreModule_ProvideRemoteDocumentsRepositoryFactory(CoreModule module,
      Provider<ApiResolver> apiResolverProvider) {
    this.module = module;
    this.apiResolverProvider = apiResolverProvider;
  }

  @Override
public RemoteDocumentRepository get() {
    return provideRemoteDocumentsRepository(module, apiResolverProvider.get());
  }

  public static CoreModule_ProvideRemoteDocumentsRepositoryFactory create(CoreModule module,
      Provider<ApiResolver> apiResolverProvider) {
    return new CoreModule_ProvideRemoteDocumentsRepositoryFactory(module, apiResolverProvider);
  }

  public static RemoteDocumentRepository provideRemoteDocumentsRepository(CoreModule module,
      ApiResolver apiResolver) {
    RemoteDocumentRepository repository = module.provideRemoteDocumentsRepository(apiResolver);
    // Throws a NullPointerException if the module method returned null, so a null repository never
    // reaches an injection site.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
