/*
 * Supplies the UserManager binding from AppModule.provideUserManager. get() goes through
 * provideInstance to proxyProvideUserManager, which fails on a null result.
 */
package com.taldemex.mc.tv.di;

import com.mc.core.auth.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final AppModule module;

  public AppModule_ProvideUserManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideInstance(module);
  }

  public static UserManager provideInstance(AppModule module) {
    return proxyProvideUserManager(module);
  }

  public static AppModule_ProvideUserManagerFactory create(AppModule module) {
    return new AppModule_ProvideUserManagerFactory(module);
  }

  /**
   * The module method runs on every call, so whether callers share one UserManager depends on that
   * method. A null return raises NullPointerException.
   */
  public static UserManager proxyProvideUserManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
