/*
 * Supplies an MCPreferenceManager from an Android Context, a DispatcherProvider and an
 * AuthMessenger, resolved from providers and passed with the stored CoreModule to its
 * provideMcPreferenceManager method. Both CoreModule_ProvideMediaPrefsFactory and
 * CoreModule_ProvideProfileDataStoreFactory take this type as an input. get() delegates to the
 * static method, which rejects a null result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.utils.prefs.MCPreferenceManager;

import javax.inject.Provider;

public final class CoreModule_ProvideMcPreferenceManagerFactory implements Provider<MCPreferenceManager> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  public CoreModule_ProvideMcPreferenceManagerFactory(CoreModule module,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authMessengerProvider = authMessengerProvider;
  }

  @Override
  public MCPreferenceManager get() {
    // Context is resolved first, then dispatchers, then the AuthMessenger; nothing here caches, so
    // each get() reaches the module again.
    return provideMcPreferenceManager(module, contextProvider.get(), dispatchersProvider.get(), authMessengerProvider.get());
  }

  public static CoreModule_ProvideMcPreferenceManagerFactory create(CoreModule module,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    return new CoreModule_ProvideMcPreferenceManagerFactory(module, contextProvider, dispatchersProvider, authMessengerProvider);
  }

  public static MCPreferenceManager provideMcPreferenceManager(CoreModule instance, Context context,
      DispatcherProvider dispatchers, AuthMessenger authMessenger) {
    MCPreferenceManager manager = instance.provideMcPreferenceManager(context, dispatchers, authMessenger);
    // Fails with NullPointerException instead of returning null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
