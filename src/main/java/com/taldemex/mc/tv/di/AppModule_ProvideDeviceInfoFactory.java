/*
 * Supplies a DeviceInfo built by AppModule.provideDeviceInfo from SharedPreferences. get()
 * resolves the preferences provider and routes through proxyProvideDeviceInfo, which throws
 * NullPointerException when the module returns null. No instance is cached here, so each get()
 * calls the module method again.
 */
package com.taldemex.mc.tv.di;

import android.content.SharedPreferences;

import com.mc.core.model.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final AppModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_ProvideDeviceInfoFactory(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideInstance(module, prefsProvider);
  }

  public static DeviceInfo provideInstance(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return proxyProvideDeviceInfo(module, prefsProvider.get());
  }

  public static AppModule_ProvideDeviceInfoFactory create(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new AppModule_ProvideDeviceInfoFactory(module, prefsProvider);
  }

  public static DeviceInfo proxyProvideDeviceInfo(AppModule instance, SharedPreferences prefs) {
    // The null check holds the module method to its non-null contract.
    return Preconditions.checkNotNull(instance.provideDeviceInfo(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
