/*
 * Builds a SessionsPreferenceManager through AppModule.provideSessionsPreferenceManager from a
 * dispatcher provider, SharedPreferences and an AuthMessenger. The constructor and create() only
 * store the module and the three providers. get() resolves all three in that order and passes them
 * to the static helper, which throws NullPointerException if the module yields null.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.sessions.SessionsPreferenceManager;

import javax.inject.Provider;

public final class AppModule_ProvideSessionsPreferenceManagerFactory implements Provider<SessionsPreferenceManager> {
  private final AppModule module;

  /**
   * Typed Provider of DispatcherProvider, so get() unwraps one level to obtain the
   * DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Resolved afresh on each get(), so the manager receives whatever SharedPreferences the graph
   * binds at that moment.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  public AppModule_ProvideSessionsPreferenceManagerFactory(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authMessengerProvider = authMessengerProvider;
  }

  @Override
  public SessionsPreferenceManager get() {
    return provideSessionsPreferenceManager(module, dispatcherProvider.get(), sharedPreferencesProvider.get(), authMessengerProvider.get());
  }

  public static AppModule_ProvideSessionsPreferenceManagerFactory create(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    return new AppModule_ProvideSessionsPreferenceManagerFactory(module, dispatcherProvider, sharedPreferencesProvider, authMessengerProvider);
  }

  public static SessionsPreferenceManager provideSessionsPreferenceManager(
      AppModule instance, DispatcherProvider dispatcherProvider,
      SharedPreferences sharedPreferences, AuthMessenger authMessenger) {
    // Arguments go to the module in the same order they arrive; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideSessionsPreferenceManager(dispatcherProvider, sharedPreferences, authMessenger));
  }
}
