/*
 * Supplies a SearchConfigRepository built by AppModule.provideSearchConfigRepository from a
 * response handler, an API resolver and device info. The constructor and create() only store
 * references, and the three dependency providers are asked only when get() runs. The static helper
 * can also be called with ready instances, and it throws NullPointerException through
 * Preconditions.checkNotNull if the module returns null.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.DeviceInfo;
import com.evvaria.data.repository.search.SearchConfigRepository;
import com.evvaria.data.rest.ApiResolver;
import com.mc.utils.api.ResponseHandler;

import javax.inject.Provider;

public final class AppModule_ProvideSearchConfigRepositoryFactory implements Provider<SearchConfigRepository> {
  private final AppModule module;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<ApiResolver> apiResolverProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AppModule_ProvideSearchConfigRepositoryFactory(AppModule module,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<ApiResolver> apiResolverProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.responseHandlerProvider = responseHandlerProvider;
    this.apiResolverProvider = apiResolverProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SearchConfigRepository get() {
    // Providers are resolved in the order response handler, API resolver, device info, with a
    // fresh call to each on every get().
    return provideSearchConfigRepository(module, responseHandlerProvider.get(), apiResolverProvider.get(), deviceInfoProvider.get());
  }

  public static AppModule_ProvideSearchConfigRepositoryFactory create(AppModule module,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<ApiResolver> apiResolverProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new AppModule_ProvideSearchConfigRepositoryFactory(module, responseHandlerProvider, apiResolverProvider, deviceInfoProvider);
  }

  public static SearchConfigRepository provideSearchConfigRepository(
      AppModule instance, ResponseHandler responseHandler, ApiResolver apiResolver,
      DeviceInfo deviceInfo) {
    // A null from the module fails here rather than a null repository reaching callers.
    return Preconditions.checkNotNull(instance.provideSearchConfigRepository(responseHandler, apiResolver, deviceInfo));
  }
}
