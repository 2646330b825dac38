/*
 * Supplies a WatchListRepository to the Dagger graph by handing four resolved dependencies to
 * CoreModule.provideWatchListRepository. The providers are stored at construction and only called
 * inside get(), so building the factory triggers no lookups. Each get() calls the module again,
 * and the module decides whether that yields a new or shared repository. The ApiResolver it needs
 * is the type that CoreModule_ProvidesDLApiResolverFactory builds.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.contracts.user.ProfileMessenger;
import com.evvaria.data.repository.watchlist.WatchListRepository;
import com.evvaria.data.rest.ApiResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideWatchListRepositoryFactory implements Factory<WatchListRepository> {
  private final CoreModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  private final Provider<ProfileMessenger> profileMessengerProvider;

  private final Provider<ApiResolver> apiResolverProvider;

  public CoreModule_ProvideWatchListRepositoryFactory(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider, Provider<AuthMessenger> authMessengerProvider,
      Provider<ProfileMessenger> profileMessengerProvider, Provider<ApiResolver> apiResolverProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.profileMessengerProvider = profileMessengerProvider;
    this.apiResolverProvider = apiResolverProvider;
  }

  @Override
  public WatchListRepository get() {
    // Lookups run left to right: dispatchers, auth messenger, profile messenger, API resolver; a
    // throw from one skips the later lookups and the module call.
    return provideWatchListRepository(module, dispatcherProvider.get(), authMessengerProvider.get(), profileMessengerProvider.get(), apiResolverProvider.get());
  }

  /**
   * Same effect as the constructor; none of the providers is called here.
   */
  public static CoreModule_ProvideWatchListRepositoryFactory create(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider, Provider<AuthMessenger> authMessengerProvider,
      Provider<ProfileMessenger> profileMessengerProvider, Provider<ApiResolver> apiResolverProvider) {
    return new CoreModule_ProvideWatchListRepositoryFactory(module, dispatcherProvider, authMessengerProvider, profileMessengerProvider, apiResolverProvider);
  }

  /**
   * Static so a caller that already holds the four dependencies can build the repository without a
   * factory instance.
   */
  public static WatchListRepository provideWatchListRepository(CoreModule instance,
      DispatcherProvider dispatcherProvider, AuthMessenger authMessenger,
      ProfileMessenger profileMessenger, ApiResolver apiResolver) {
    WatchListRepository repository = instance.provideWatchListRepository(dispatcherProvider, authMessenger, profileMessenger, apiResolver);
    // Throws NullPointerException if the module returned null, so get() never hands out null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
