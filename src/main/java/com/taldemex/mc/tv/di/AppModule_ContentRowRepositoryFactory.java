/*
 * Supplies ContentRowRepository instances to Dagger through the Factory interface. The
 * constructor, or create, only stores the module and five providers, and nothing is resolved until
 * get() is called. get() pulls one value from each provider and hands them to the static
 * contentRowRepository, which calls the module method. Because that static method takes plain
 * values, code that already holds the dependencies can call it without any providers.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.contracts.user.ProfileMessenger;
import com.evvaria.data.repository.contentrow.ContentRowCache;
import com.evvaria.data.repository.contentrow.ContentRowRepository;
import com.evvaria.data.rest.ApiResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ContentRowRepositoryFactory implements Factory<ContentRowRepository> {
  /**
   * Module whose contentRowRepository method builds each result; the same instance serves every
   * get() call.
   */
  private final AppModule module;

  /**
   * Its get() yields a DispatcherProvider value, which becomes the first argument of the module
   * call.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiResolver> apiResolverProvider;

  private final Provider<ContentRowCache> cacheProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  private final Provider<ProfileMessenger> profileMessengerProvider;

  public AppModule_ContentRowRepositoryFactory(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ApiResolver> apiResolverProvider,
      Provider<ContentRowCache> cacheProvider, Provider<AuthMessenger> authMessengerProvider,
      Provider<ProfileMessenger> profileMessengerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.apiResolverProvider = apiResolverProvider;
    this.cacheProvider = cacheProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.profileMessengerProvider = profileMessengerProvider;
  }

  @Override
  public ContentRowRepository get() {
    // Providers are queried left to right on every call, so if one throws, the later providers and
    // the module are never reached. The result is not stored, so two calls run the module method
    // twice, and nulls coming from providers are passed on unchecked.
    return contentRowRepository(module, dispatcherProvider.get(), apiResolverProvider.get(), cacheProvider.get(), authMessengerProvider.get(), profileMessengerProvider.get());
  }

  public static AppModule_ContentRowRepositoryFactory create(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ApiResolver> apiResolverProvider,
      Provider<ContentRowCache> cacheProvider, Provider<AuthMessenger> authMessengerProvider,
      Provider<ProfileMessenger> profileMessengerProvider) {
    return new AppModule_ContentRowRepositoryFactory(module, dispatcherProvider, apiResolverProvider, cacheProvider, authMessengerProvider, profileMessengerProvider);
  }

  /**
   * Static form for callers that already hold every dependency. The module's result is passed to
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ContentRowRepository contentRowRepository(AppModule instance,
      DispatcherProvider dispatcherProvider, ApiResolver apiResolver, ContentRowCache cache,
      AuthMessenger authMessenger, ProfileMessenger profileMessenger) {
    ContentRowRepository repository = instance.contentRowRepository(dispatcherProvider, apiResolver, cache, authMessenger, profileMessenger);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
