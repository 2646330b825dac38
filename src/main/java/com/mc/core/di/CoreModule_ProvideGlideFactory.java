/*
 * Supplies a Glide RequestManager from CoreModule.provideGlide, which takes no arguments. get()
 * delegates to the static provideGlide, where a null RequestManager from the module throws
 * NullPointerException.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.bumptech.glide.RequestManager;

import javax.inject.Provider;

public final class CoreModule_ProvideGlideFactory implements Provider<RequestManager> {
  private final CoreModule module;

  public CoreModule_ProvideGlideFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public RequestManager get() {
    // Nothing is cached here; each call asks the module again.
    return provideGlide(module);
  }

  public static CoreModule_ProvideGlideFactory create(CoreModule module) {
    return new CoreModule_ProvideGlideFactory(module);
  }

  public static RequestManager provideGlide(CoreModule instance) {
    RequestManager glide = instance.provideGlide();
    Preconditions.checkNotNull(glide);
    return glide;
  }
}
