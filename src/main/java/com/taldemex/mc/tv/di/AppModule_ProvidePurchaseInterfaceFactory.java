/*
 * Hands Dagger an IabProvider built by the stored module from a Context. The Context is pulled
 * from its provider only when get() runs and is then forwarded to the static
 * providePurchaseInterface.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.mc.graphql.model.client.puchase.IabProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidePurchaseInterfaceFactory implements Factory<IabProvider> {
  private final AppModule module;

  /**
   * The only dependency; it is queried once per get() call.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePurchaseInterfaceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IabProvider get() {
    // The IabProvider is not stored, so each call asks the module again with a freshly fetched
    // Context.
    return providePurchaseInterface(module, contextProvider.get());
  }

  public static AppModule_ProvidePurchaseInterfaceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePurchaseInterfaceFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. The module's result is passed to Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static IabProvider providePurchaseInterface(AppModule instance, Context context) {
    IabProvider provider = instance.providePurchaseInterface(context);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
