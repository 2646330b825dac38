package com.taldemex.mc.tv.di;

import com.mc.core.analytics.McAnalytics;
import com.mc.core.api.graphql.MasterClassApi;
import com.mc.core.auth.MCAuthenticator;
import com.mc.core.auth.UserManager;
import com.mc.core.data.CoreRepository;
import com.mc.core.data.MCPreferenceManager;
import com.taldemex.mc.data.api.env.MCUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CoreRepository by passing six dependencies, namely the GraphQL API, URL provider,
 * authenticator, user manager, preference manager and analytics, to
 * AppModule.provideCoreRepository. get() forwards the stored providers to provideInstance, which
 * resolves each one and calls proxyProvideCoreRepository. That method turns a null result into a
 * NullPointerException. Nothing is cached, so repeated get() calls invoke the module method each
 * time.
 */
public final class AppModule_ProvideCoreRepositoryFactory implements Factory<CoreRepository> {
  /**
   * The module instance whose provideCoreRepository method does the construction; it is held
   * directly, not through a Provider.
   */
  private final AppModule module;

  private final Provider<MasterClassApi> mcApiProvider;

  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<MCAuthenticator> authenticatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MCPreferenceManager> prefManagerProvider;

  private final Provider<McAnalytics> analyticsProvider;

  /**
   * The constructor only stores the providers; none is resolved until get(), so building this
   * factory does not create any dependency.
   */
  public AppModule_ProvideCoreRepositoryFactory(AppModule module,
      Provider<MasterClassApi> mcApiProvider, Provider<MCUrlProvider> urlProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<UserManager> userManagerProvider, Provider<MCPreferenceManager> prefManagerProvider,
      Provider<McAnalytics> analyticsProvider) {
    this.module = module;
    this.mcApiProvider = mcApiProvider;
    this.urlProvider = urlProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CoreRepository get() {
    return provideInstance(module, mcApiProvider, urlProvider, authenticatorProvider, userManagerProvider, prefManagerProvider, analyticsProvider);
  }

  public static CoreRepository provideInstance(AppModule module,
      Provider<MasterClassApi> mcApiProvider, Provider<MCUrlProvider> urlProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<UserManager> userManagerProvider, Provider<MCPreferenceManager> prefManagerProvider,
      Provider<McAnalytics> analyticsProvider) {
    // Providers are resolved left to right, mcApiProvider first and analyticsProvider last; if one
    // throws, the ones after it are never resolved and no repository is built.
    return proxyProvideCoreRepository(module, mcApiProvider.get(), urlProvider.get(), authenticatorProvider.get(), userManagerProvider.get(), prefManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used to build this factory from providers.
   */
  public static AppModule_ProvideCoreRepositoryFactory create(AppModule module,
      Provider<MasterClassApi> mcApiProvider, Provider<MCUrlProvider> urlProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<UserManager> userManagerProvider, Provider<MCPreferenceManager> prefManagerProvider,
      Provider<McAnalytics> analyticsProvider) {
    return new AppModule_ProvideCoreRepositoryFactory(module, mcApiProvider, urlProvider, authenticatorProvider, userManagerProvider, prefManagerProvider, analyticsProvider);
  }

  public static CoreRepository proxyProvideCoreRepository(AppModule instance, MasterClassApi mcApi,
      MCUrlProvider urlProvider, MCAuthenticator authenticator, UserManager userManager,
      MCPreferenceManager prefManager, McAnalytics analytics) {
    // A null from provideCoreRepository is turned into a NullPointerException here instead of
    // reaching injected fields.
    return Preconditions.checkNotNull(instance.provideCoreRepository(mcApi, urlProvider, authenticator, userManager, prefManager, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
