/*
 * Supplies an ExperimentationIdManager from CoreModule.provideExperimentationIdManager, using a
 * DispatcherProvider, an MCPreferenceManager and an AuthMessenger. The factory stores the module
 * and three providers. get() resolves them in that order and calls the static
 * provideExperimentationIdManager, which calls the module and throws NullPointerException if it
 * returns null.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.utils.experiments.ExperimentationIdManager;
import com.mc.utils.prefs.MCPreferenceManager;

import javax.inject.Provider;

public final class CoreModule_ProvideExperimentationIdManagerFactory implements Provider<ExperimentationIdManager> {
  private final CoreModule module;

  /**
   * A javax.inject Provider wrapping a DispatcherProvider; get() unwraps it to the
   * DispatcherProvider the module expects.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MCPreferenceManager> prefManagerProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  public CoreModule_ProvideExperimentationIdManagerFactory(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MCPreferenceManager> prefManagerProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.authMessengerProvider = authMessengerProvider;
  }

  @Override
  public ExperimentationIdManager get() {
    // No instance is remembered, so two get() calls mean two module calls and two rounds of
    // provider lookups.
    return provideExperimentationIdManager(module, dispatcherProvider.get(), prefManagerProvider.get(), authMessengerProvider.get());
  }

  public static CoreModule_ProvideExperimentationIdManagerFactory create(CoreModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MCPreferenceManager> prefManagerProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    return new CoreModule_ProvideExperimentationIdManagerFactory(module, dispatcherProvider, prefManagerProvider, authMessengerProvider);
  }

  public static ExperimentationIdManager provideExperimentationIdManager(CoreModule instance,
      DispatcherProvider dispatcherProvider, MCPreferenceManager prefManager,
      AuthMessenger authMessenger) {
    ExperimentationIdManager idManager = instance.provideExperimentationIdManager(dispatcherProvider, prefManager, authMessenger);
    // A null id manager from the module stops here with NullPointerException.
    Preconditions.checkNotNull(idManager);
    return idManager;
  }
}
