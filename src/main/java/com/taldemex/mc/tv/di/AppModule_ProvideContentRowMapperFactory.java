package com.taldemex.mc.tv.di;

import a0.e_2;

import android.content.Context;

import com.mc.core.contentrow.mapper.ContentRowMapperFactory;
import com.mc.utils.i18n.CustomLocale;

import zh.a_2;

/**
 * Supplies ContentRowMapperFactory from a CustomLocale and the application Context. Both are
 * requested again on every get().
 */
public final class AppModule_ProvideContentRowMapperFactory implements a_2<ContentRowMapperFactory> {
  private final AppModule module;

  private final a_2<CustomLocale> customLocaleProvider;

  private final a_2<Context> applicationContextProvider;

  public AppModule_ProvideContentRowMapperFactory(AppModule module,
      a_2<CustomLocale> customLocaleProvider, a_2<Context> applicationContextProvider) {
    this.module = module;
    this.customLocaleProvider = customLocaleProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ContentRowMapperFactory get() {
    return provideContentRowMapper(module, customLocaleProvider.get(), applicationContextProvider.get());
  }

  public static AppModule_ProvideContentRowMapperFactory create(AppModule module,
      a_2<CustomLocale> customLocaleProvider, a_2<Context> applicationContextProvider) {
    return new AppModule_ProvideContentRowMapperFactory(module, customLocaleProvider, applicationContextProvider);
  }

  /**
   * The module builds the result, which is passed to e_2.u before it is returned. Despite the
   * method name, what comes back is a factory, not a mapper.
   */
  public static ContentRowMapperFactory provideContentRowMapper(AppModule instance,
      CustomLocale customLocale, Context applicationContext) {
    ContentRowMapperFactory factory = instance.provideContentRowMapper(customLocale, applicationContext);
    e_2.u(factory);
    return factory;
  }
}
