/*
 * Supplies a MasterClassApi by passing device info, a URL provider, the user manager and an
 * Android Context to AppModule.provideMasterClassApi. get() delegates to provideInstance, which
 * resolves all four providers and calls proxyProvideMasterClassApi. That method rejects a null
 * result with a NullPointerException. Nothing is cached here, so each get() builds through the
 * module method again.
 */
package com.taldemex.mc.tv.di;

import android.content.Context;

import com.mc.core.api.graphql.MasterClassApi;
import com.mc.core.auth.UserManager;
import com.mc.core.model.DeviceInfo;
import com.taldemex.mc.data.api.env.MCUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMasterClassApiFactory implements Factory<MasterClassApi> {
  private final AppModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<MCUrlProvider> urlProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Which Context is bound to this provider is decided where the graph is assembled, not in this
   * class.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMasterClassApiFactory(AppModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<MCUrlProvider> urlProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.urlProvider = urlProvider;
    this.userManagerProvider = userManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterClassApi get() {
    return provideInstance(module, deviceInfoProvider, urlProvider, userManagerProvider, contextProvider);
  }

  public static MasterClassApi provideInstance(AppModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<MCUrlProvider> urlProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> contextProvider) {
    // Providers resolve left to right, device info first and context last; a throwing provider
    // stops the rest and the module method is not called.
    return proxyProvideMasterClassApi(module, deviceInfoProvider.get(), urlProvider.get(), userManagerProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideMasterClassApiFactory create(AppModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<MCUrlProvider> urlProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideMasterClassApiFactory(module, deviceInfoProvider, urlProvider, userManagerProvider, contextProvider);
  }

  public static MasterClassApi proxyProvideMasterClassApi(AppModule instance, DeviceInfo deviceInfo,
      MCUrlProvider urlProvider, UserManager userManager, Context context) {
    // A null from provideMasterClassApi becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideMasterClassApi(deviceInfo, urlProvider, userManager, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
