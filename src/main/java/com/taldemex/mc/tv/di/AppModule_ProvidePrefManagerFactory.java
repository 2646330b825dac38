/*
 * Supplies an MCPreferenceManager built by AppModule.providePrefManager from the Application and
 * an MCAuthenticator. get() resolves both providers through provideInstance and passes the values
 * to proxyProvidePrefManager, which turns a null result into a NullPointerException. No instance
 * is kept here, so each get() calls the module method again.
 */
package com.taldemex.mc.tv.di;

import android.app.Application;

import com.mc.core.auth.MCAuthenticator;
import com.mc.core.data.MCPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefManagerFactory implements Factory<MCPreferenceManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The authenticator is resolved only when get() runs, not when this factory is built.
   */
  private final Provider<MCAuthenticator> authenticatorProvider;

  public AppModule_ProvidePrefManagerFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public MCPreferenceManager get() {
    return provideInstance(module, applicationProvider, authenticatorProvider);
  }

  public static MCPreferenceManager provideInstance(AppModule module,
      Provider<Application> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider) {
    // The application is resolved before the authenticator; if either provider throws, no
    // preference manager is created.
    return proxyProvidePrefManager(module, applicationProvider.get(), authenticatorProvider.get());
  }

  public static AppModule_ProvidePrefManagerFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider) {
    return new AppModule_ProvidePrefManagerFactory(module, applicationProvider, authenticatorProvider);
  }

  public static MCPreferenceManager proxyProvidePrefManager(AppModule instance,
      Application application, MCAuthenticator authenticator) {
    // A null from providePrefManager becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.providePrefManager(application, authenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
