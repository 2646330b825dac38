/*
 * Supplies DeviceInfo from CoreModule.provideDeviceInfo, giving it the SharedPreferences from
 * prefsProvider. get() fetches the preferences each time and routes through the static
 * provideDeviceInfo, which callers can also use directly with an existing SharedPreferences.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.evvaria.contracts.DeviceInfo;

import javax.inject.Provider;

public final class CoreModule_ProvideDeviceInfoFactory implements Provider<DeviceInfo> {
  private final CoreModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public CoreModule_ProvideDeviceInfoFactory(CoreModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module, prefsProvider.get());
  }

  public static CoreModule_ProvideDeviceInfoFactory create(CoreModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new CoreModule_ProvideDeviceInfoFactory(module, prefsProvider);
  }

  public static DeviceInfo provideDeviceInfo(CoreModule instance, SharedPreferences prefs) {
    DeviceInfo info = instance.provideDeviceInfo(prefs);
    // Throws NullPointerException if the module produces no DeviceInfo.
    Preconditions.checkNotNull(info);
    return info;
  }
}
