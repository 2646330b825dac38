package com.mc.core.di;

import a0.e_2;

import android.content.Context;

import zh.a_2;

/**
 * Supplies a Context from CoreModule alone, with no other dependencies.
 */
public final class CoreModule_ProvidesApplicationContextFactory implements a_2<Context> {
  private final CoreModule module;

  public CoreModule_ProvidesApplicationContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static CoreModule_ProvidesApplicationContextFactory create(CoreModule module) {
    return new CoreModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * Each call asks the module again. The same reference is returned after e_2.u.
   */
  public static Context providesApplicationContext(CoreModule instance) {
    Context context = instance.providesApplicationContext();
    e_2.u(context);
    return context;
  }
}
