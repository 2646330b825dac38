/*
 * Supplies the MasterClassTvApp that AppModule.provideTvApp returns, with no dependencies of its
 * own; a null return throws NullPointerException in provideTvApp.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.taldemex.mc.tv.MasterClassTvApp;

import javax.inject.Provider;

public final class AppModule_ProvideTvAppFactory implements Provider<MasterClassTvApp> {
  private final AppModule module;

  public AppModule_ProvideTvAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MasterClassTvApp get() {
    // Nothing is cached here, so the module decides whether repeated calls return the same app
    // object.
    return provideTvApp(module);
  }

  public static AppModule_ProvideTvAppFactory create(AppModule module) {
    return new AppModule_ProvideTvAppFactory(module);
  }

  public static MasterClassTvApp provideTvApp(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTvApp());
  }
}
