/*
 * Gives Dagger a ContentRowMapperFactory built by the stored module from a CustomLocale and a
 * Context. Both are fetched from their providers only inside get(), which forwards them to the
 * static provideContentRowMapper.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.mc.core.contentrow.mapper.ContentRowMapperFactory;
import com.mc.utils.i18n.CustomLocale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideContentRowMapperFactory implements Factory<ContentRowMapperFactory> {
  private final AppModule module;

  private final Provider<CustomLocale> customLocaleProvider;

  /**
   * Supplies the Context passed to the module; nothing here checks that it is an application
   * context.
   */
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideContentRowMapperFactory(AppModule module,
      Provider<CustomLocale> customLocaleProvider, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.customLocaleProvider = customLocaleProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ContentRowMapperFactory get() {
    // The locale is fetched before the context, and the factory is rebuilt by the module on each
    // call rather than kept.
    return provideContentRowMapper(module, customLocaleProvider.get(), applicationContextProvider.get());
  }

  public static AppModule_ProvideContentRowMapperFactory create(AppModule module,
      Provider<CustomLocale> customLocaleProvider, Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideContentRowMapperFactory(module, customLocaleProvider, applicationContextProvider);
  }

  /**
   * The module builds the result, which is passed to Preconditions.checkNotNullFromProvides before it is returned. Despite the
   * method name, what comes back is a factory, not a mapper.
   */
  public static ContentRowMapperFactory provideContentRowMapper(AppModule instance,
      CustomLocale customLocale, Context applicationContext) {
    ContentRowMapperFactory factory = instance.provideContentRowMapper(customLocale, applicationContext);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
