/*
 * Provides BookmarkRepository to Dagger through the Factory interface. The constructor stores the
 * module and seven providers without calling any of them. get() later draws one value from each
 * provider and passes the values to the static provideBookmarkRepository, which delegates to the
 * module method. The static method also serves code that already holds the dependencies.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.contracts.user.ProfileMessenger;
import com.evvaria.data.repository.bookmark.BookmarkRepository;
import com.evvaria.data.rest.ApiResolver;
import com.mc.utils.api.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideBookmarkRepositoryFactory implements Factory<BookmarkRepository> {
  private final AppModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Its get() yields an MCUrlProvider value, passed as the second argument.
   */
  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<ApiResolver> apiResolverProvider;

  /**
   * Sixth of the seven providers; a failure in any earlier one means it is never queried.
   */
  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<ProfileMessenger> profileMessengerProvider;

  public AppModule_ProvideBookmarkRepositoryFactory(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider, Provider<MCUrlProvider> urlProvider,
      Provider<AuthMessenger> authMessengerProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<ApiResolver> apiResolverProvider, Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProfileMessenger> profileMessengerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.urlProvider = urlProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.apiResolverProvider = apiResolverProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.profileMessengerProvider = profileMessengerProvider;
  }

  @Override
  public BookmarkRepository get() {
    // Arguments are resolved left to right on every call. For example, if apiResolverProvider
    // throws, neither errorTrackerProvider nor profileMessengerProvider runs, and the module is
    // not called. The result is not stored, and values from providers are forwarded without a null
    // check.
    return provideBookmarkRepository(module, dispatcherProvider.get(), urlProvider.get(), authMessengerProvider.get(), responseHandlerProvider.get(), apiResolverProvider.get(), errorTrackerProvider.get(), profileMessengerProvider.get());
  }

  public static AppModule_ProvideBookmarkRepositoryFactory create(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider, Provider<MCUrlProvider> urlProvider,
      Provider<AuthMessenger> authMessengerProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<ApiResolver> apiResolverProvider, Provider<ErrorTracker> errorTrackerProvider,
      Provider<ProfileMessenger> profileMessengerProvider) {
    // Equivalent to the constructor; the parameter order must match the one get() forwards to the
    // module.
    return new AppModule_ProvideBookmarkRepositoryFactory(module, dispatcherProvider, urlProvider, authMessengerProvider, responseHandlerProvider, apiResolverProvider, errorTrackerProvider, profileMessengerProvider);
  }

  /**
   * Static form for callers that already hold the seven values. The module's repository is passed
   * to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BookmarkRepository provideBookmarkRepository(AppModule instance,
      DispatcherProvider dispatcherProvider, MCUrlProvider urlProvider,
      AuthMessenger authMessenger, ResponseHandler responseHandler, ApiResolver apiResolver,
      ErrorTracker errorTracker, ProfileMessenger profileMessenger) {
    BookmarkRepository repository = instance.provideBookmarkRepository(dispatcherProvider, urlProvider, authMessenger, responseHandler, apiResolver, errorTracker, profileMessenger);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
