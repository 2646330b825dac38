/*
 * Supplies an ExperiencePreferenceManager by passing an Android Context, a DispatcherProvider and
 * an AuthMessenger to CoreModule.provideExperiencePreferenceManager. The constructor and create()
 * only store the module and the three providers. get() resolves them in context, dispatchers,
 * messenger order and hands them to the static provideExperiencePreferenceManager, which rejects a
 * null result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.mc.core.experience.ExperiencePreferenceManager;

import javax.inject.Provider;

public final class CoreModule_ProvideExperiencePreferenceManagerFactory implements Provider<ExperiencePreferenceManager> {
  private final CoreModule module;

  /**
   * Whatever Context this provider yields is passed unchanged to the module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  public CoreModule_ProvideExperiencePreferenceManagerFactory(CoreModule module,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authMessengerProvider = authMessengerProvider;
  }

  @Override
  public ExperiencePreferenceManager get() {
    // If any provider throws, the providers after it and the module are skipped, because Java
    // evaluates the arguments left to right.
    return provideExperiencePreferenceManager(module, contextProvider.get(), dispatchersProvider.get(), authMessengerProvider.get());
  }

  public static CoreModule_ProvideExperiencePreferenceManagerFactory create(CoreModule module,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<AuthMessenger> authMessengerProvider) {
    return new CoreModule_ProvideExperiencePreferenceManagerFactory(module, contextProvider, dispatchersProvider, authMessengerProvider);
  }

  public static ExperiencePreferenceManager provideExperiencePreferenceManager(CoreModule instance,
      Context context, DispatcherProvider dispatchers, AuthMessenger authMessenger) {
    ExperiencePreferenceManager manager = instance.provideExperiencePreferenceManager(context, dispatchers, authMessenger);
    // Throws NullPointerException if the module returns a null manager.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
