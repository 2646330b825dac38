package com.mc.core.di;

import a0.e_2;

import com.evvaria.contracts.subscription.SubscriptionMessenger;

import zh.a_2;

/**
 * Supplies the SubscriptionMessenger. It needs nothing but the module, so get() and the static
 * method make the same single module call.
 */
public final class CoreModule_ProvideSubscriptionMessengerFactory implements a_2 {
  private final CoreModule module;

  public CoreModule_ProvideSubscriptionMessengerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
public SubscriptionMessenger get() {
    return provideSubscriptionMessenger(module);
  }

  public static CoreModule_ProvideSubscriptionMessengerFactory create(CoreModule module) {
    return new CoreModule_ProvideSubscriptionMessengerFactory(module);
  }

  public static SubscriptionMessenger provideSubscriptionMessenger(CoreModule module) {
    SubscriptionMessenger messenger = module.provideSubscriptionMessenger();
    e_2.u(messenger);
    return messenger;
  }
}
