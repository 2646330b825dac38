/*
 * Lets Dagger obtain the Application by calling provideApp$tv_android on the stored module. get()
 * takes no other input and checks the result for null on each call.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideApp$tv_androidFactory implements Factory<Application> {
  /**
   * The only state; the module is asked again on every get(), and the result is not held.
   */
  private final AppModule module;

  public AppModule_ProvideApp$tv_androidFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApp$tv_android(module);
  }

  public static AppModule_ProvideApp$tv_androidFactory create(AppModule module) {
    return new AppModule_ProvideApp$tv_androidFactory(module);
  }

  /**
   * Returns the module's value after passing it to Preconditions.checkNotNullFromProvides.
   */
  public static Application provideApp$tv_android(AppModule instance) {
    Application application = instance.provideApp$tv_android();
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
