/*
 * Supplies MCExperienceManager to Dagger through the Factory interface. Six providers and the
 * module are stored at construction and left untouched until get(). get() resolves the providers
 * in argument order and passes the values to the static provideExperienceManager, which delegates
 * to the module method. Callers that already hold the six values can use the static method
 * directly.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.rest.ApiResolver;
import com.mc.analytics.McAnalytics;
import com.mc.core.experience.ExperienceMessenger;
import com.mc.core.experience.ExperiencePreferenceManager;
import com.mc.core.experience.MCExperienceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideExperienceManagerFactory implements Factory<MCExperienceManager> {
  private final AppModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Its value reaches the module as prefManager, the second argument.
   */
  private final Provider<ExperiencePreferenceManager> prefManagerProvider;

  /**
   * Despite the field name, this holds a Provider of ApiResolver; its value is passed as the api
   * argument.
   */
  private final Provider<ApiResolver> apiProvider;

  private final Provider<AuthMessenger> authMessengerProvider;

  private final Provider<ExperienceMessenger> experienceMessengerProvider;

  private final Provider<McAnalytics> analyticsProvider;

  public AppModule_ProvideExperienceManagerFactory(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExperiencePreferenceManager> prefManagerProvider,
      Provider<ApiResolver> apiProvider, Provider<AuthMessenger> authMessengerProvider,
      Provider<ExperienceMessenger> experienceMessengerProvider,
      Provider<McAnalytics> analyticsProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.apiProvider = apiProvider;
    this.authMessengerProvider = authMessengerProvider;
    this.experienceMessengerProvider = experienceMessengerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MCExperienceManager get() {
    // Each call queries all six providers afresh, from dispatcherProvider to analyticsProvider. If
    // one throws, the providers after it and the module are skipped. Provider values are not
    // null-checked before they are forwarded, and the manager is not cached here.
    return provideExperienceManager(module, dispatcherProvider.get(), prefManagerProvider.get(), apiProvider.get(), authMessengerProvider.get(), experienceMessengerProvider.get(), analyticsProvider.get());
  }

  public static AppModule_ProvideExperienceManagerFactory create(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExperiencePreferenceManager> prefManagerProvider,
      Provider<ApiResolver> apiProvider, Provider<AuthMessenger> authMessengerProvider,
      Provider<ExperienceMessenger> experienceMessengerProvider,
      Provider<McAnalytics> analyticsProvider) {
    // Same effect as the constructor; the argument order matches what get() forwards.
    return new AppModule_ProvideExperienceManagerFactory(module, dispatcherProvider, prefManagerProvider, apiProvider, authMessengerProvider, experienceMessengerProvider, analyticsProvider);
  }

  /**
   * Static form for callers that already hold the six values. The module's manager is passed to
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MCExperienceManager provideExperienceManager(AppModule instance,
      DispatcherProvider dispatcherProvider, ExperiencePreferenceManager prefManager,
      ApiResolver api, AuthMessenger authMessenger, ExperienceMessenger experienceMessenger,
      McAnalytics analytics) {
    MCExperienceManager manager = instance.provideExperienceManager(dispatcherProvider, prefManager, api, authMessenger, experienceMessenger, analytics);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
