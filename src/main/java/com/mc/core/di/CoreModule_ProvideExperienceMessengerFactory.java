/*
 * Supplies an ExperienceMessenger from CoreModule.provideExperienceMessenger, which needs no
 * dependencies. get() delegates to the static provideExperienceMessenger, where the module is
 * called and its result checked.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.mc.core.experience.ExperienceMessenger;

import javax.inject.Provider;

public final class CoreModule_ProvideExperienceMessengerFactory implements Provider<ExperienceMessenger> {
  private final CoreModule module;

  public CoreModule_ProvideExperienceMessengerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ExperienceMessenger get() {
    return provideExperienceMessenger(module);
  }

  public static CoreModule_ProvideExperienceMessengerFactory create(CoreModule module) {
    return new CoreModule_ProvideExperienceMessengerFactory(module);
  }

  public static ExperienceMessenger provideExperienceMessenger(CoreModule instance) {
    ExperienceMessenger messenger = instance.provideExperienceMessenger();
    // A null messenger from the module throws NullPointerException.
    Preconditions.checkNotNull(messenger);
    return messenger;
  }
}
