/*
 * Supplies the MCUrlProvider binding by asking AppModule.provideUrlProvider. get() passes through
 * provideInstance to proxyProvideUrlProvider, which rejects a null result.
 */
package com.taldemex.mc.tv.di;

import com.taldemex.mc.data.api.env.MCUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUrlProviderFactory implements Factory<MCUrlProvider> {
  /**
   * The same module instance answers every get() on this factory.
   */
  private final AppModule module;

  public AppModule_ProvideUrlProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MCUrlProvider get() {
    return provideInstance(module);
  }

  public static MCUrlProvider provideInstance(AppModule module) {
    return proxyProvideUrlProvider(module);
  }

  public static AppModule_ProvideUrlProviderFactory create(AppModule module) {
    return new AppModule_ProvideUrlProviderFactory(module);
  }

  /**
   * If the module returns null, this throws NullPointerException with the given message.
   */
  public static MCUrlProvider proxyProvideUrlProvider(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUrlProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
