package com.taldemex.mc.tv.di;

import a0.e_2;

import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.contracts.user.ProfileMessenger;
import com.evvaria.data.repository.bookmark.BookmarkRepository;
import com.evvaria.data.rest.ApiResolver;
import com.mc.utils.api.ResponseHandler;

import zh.a_2;

/**
 * Supplies BookmarkRepository from seven dependencies. Each get() requests all of them again and
 * calls the module again, and no instance is kept here.
 */
public final class AppModule_ProvideBookmarkRepositoryFactory implements a_2<BookmarkRepository> {
  private final AppModule module;

  private final a_2<DispatcherProvider> dispatcherProvider;

  private final a_2<MCUrlProvider> urlProvider;

  private final a_2<AuthMessenger> authMessengerProvider;

  private final a_2<ResponseHandler> responseHandlerProvider;

  private final a_2<ApiResolver> apiResolverProvider;

  private final a_2<ErrorTracker> errorTrackerProvider;

  private final a_2<ProfileMessenger> profileMessengerProvider;

  /**
   * Storing the providers asks none of them for a value, so creating this factory builds no
   * dependency.
   */
  public AppModule_ProvideBookmarkRepositoryFactory(AppModule module,
      a_2<DispatcherProvider> dispatcherProvider, a_2<MCUrlProvider> urlProvider,
      a_2<AuthMessenger> authMessengerProvider,
      a_2<ResponseHandler> responseHandlerProvider,
      a_2<ApiResolver> apiResolverProvider, a_2<ErrorTracker> errorTrackerProvider,
      a_2<ProfileMessenger> profileMessengerProvider) {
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
    // Arguments are evaluated left to right. A provider that throws stops the ones after it, and
    // the module is never called.
    return provideBookmarkRepository(module, dispatcherProvider.get(), urlProvider.get(), authMessengerProvider.get(), responseHandlerProvider.get(), apiResolverProvider.get(), errorTrackerProvider.get(), profileMessengerProvider.get());
  }

  public static AppModule_ProvideBookmarkRepositoryFactory create(AppModule module,
      a_2<DispatcherProvider> dispatcherProvider, a_2<MCUrlProvider> urlProvider,
      a_2<AuthMessenger> authMessengerProvider,
      a_2<ResponseHandler> responseHandlerProvider,
      a_2<ApiResolver> apiResolverProvider, a_2<ErrorTracker> errorTrackerProvider,
      a_2<ProfileMessenger> profileMessengerProvider) {
    return new AppModule_ProvideBookmarkRepositoryFactory(module, dispatcherProvider, urlProvider, authMessengerProvider, responseHandlerProvider, apiResolverProvider, errorTrackerProvider, profileMessengerProvider);
  }

  /**
   * Static form for callers that already hold the seven values. The module's repository is passed
   * to e_2.u before it is returned.
   */
  public static BookmarkRepository provideBookmarkRepository(AppModule instance,
      DispatcherProvider dispatcherProvider, MCUrlProvider urlProvider,
      AuthMessenger authMessenger, ResponseHandler responseHandler, ApiResolver apiResolver,
      ErrorTracker errorTracker, ProfileMessenger profileMessenger) {
    BookmarkRepository repository = instance.provideBookmarkRepository(dispatcherProvider, urlProvider, authMessenger, responseHandler, apiResolver, errorTracker, profileMessenger);
    e_2.u(repository);
    return repository;
  }
}
