/*
 * Hands Dagger an AppLaunchRedirectHelper built by the stored module from a ProfileManager. The
 * ProfileManager is pulled from its provider only when get() runs, then passed to the static
 * provideAppLaunchRedirectHelper together with the module.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.profile.ProfileManager;
import com.mc.core.profile.AppLaunchRedirectHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAppLaunchRedirectHelperFactory implements Factory<AppLaunchRedirectHelper> {
  private final AppModule module;

  /**
   * Queried once per get() call; its value is the module method's only argument.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  public AppModule_ProvideAppLaunchRedirectHelperFactory(AppModule module,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public AppLaunchRedirectHelper get() {
    // The helper is not kept between calls, so each call yields whatever the module returns for a
    // freshly fetched ProfileManager.
    return provideAppLaunchRedirectHelper(module, profileManagerProvider.get());
  }

  public static AppModule_ProvideAppLaunchRedirectHelperFactory create(AppModule module,
      Provider<ProfileManager> profileManagerProvider) {
    return new AppModule_ProvideAppLaunchRedirectHelperFactory(module, profileManagerProvider);
  }

  /**
   * Static form for callers that already hold a ProfileManager. The module's helper is passed to
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AppLaunchRedirectHelper provideAppLaunchRedirectHelper(AppModule instance,
      ProfileManager profileManager) {
    AppLaunchRedirectHelper helper = instance.provideAppLaunchRedirectHelper(profileManager);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
