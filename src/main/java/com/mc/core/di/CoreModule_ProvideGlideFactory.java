package com.mc.core.di;

import a0.NullChecks;

import com.bumptech.glide.Glide;

import zh.Provider;

/**
 * Provides Glide through the module with no inputs. Each get() calls the module again rather than
 * holding an instance.
 */
public final class CoreModule_ProvideGlideFactory implements Provider<Glide> {
  private final CoreModule module;

  public CoreModule_ProvideGlideFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Glide get() {
    return provideGlide(module);
  }

  public static CoreModule_ProvideGlideFactory create(CoreModule module) {
    return new CoreModule_ProvideGlideFactory(module);
  }

  public static Glide provideGlide(CoreModule instance) {
    Glide glide = instance.provideGlide();
    NullChecks.checkNotNull(glide);
    return glide;
  }
}
