/*
 * Provides a SubscriptionMessenger straight from CoreModule.provideSubscriptionMessenger, which
 * takes no arguments, so the factory holds only the module instance.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.subscription.SubscriptionMessenger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideSubscriptionMessengerFactory implements Factory<SubscriptionMessenger> {
  private final CoreModule module;

  public CoreModule_ProvideSubscriptionMessengerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
public SubscriptionMessenger get() {
    // With no providers to resolve, each call is one module call plus the null check; any reuse of
    // the messenger is up to the module method or an outer scope.
    return provideSubscriptionMessenger(module);
  }

  public static CoreModule_ProvideSubscriptionMessengerFactory create(CoreModule module) {
    return new CoreModule_ProvideSubscriptionMessengerFactory(module);
  }

  public static SubscriptionMessenger provideSubscriptionMessenger(CoreModule module) {
    SubscriptionMessenger messenger = module.provideSubscriptionMessenger();
    Preconditions.checkNotNullFromProvides(messenger);
    return messenger;
  }
}
