package com.mc.core.api.interceptor;

import ol.c0_2;
import ol.s_2;

/**
 * Runs one of the factory's interceptors chosen by kind: 0 applies the auth tokens, any other value the locale header.
 */
public final class InterceptorDelegate implements s_2 {

    public final InterceptorsFactoryImpl factory;

    public final int kind;

    public InterceptorDelegate(final InterceptorsFactoryImpl factory, final int kind) {
        this.kind = kind;
        this.factory = factory;
    }

  @Override
  public c0_2 intercept(s_2.a_2 _chain) throws java.io.IOException {
    int kind;
    InterceptorsFactoryImpl factory;
    kind = this.kind;
    factory = this.factory;
    // Any kind other than 0, negatives included, takes the locale branch.
    switch (kind) {
      case 0:
        return factory.createAuthTokensInterceptor().intercept(_chain);
      default:
        return factory.createLocaleInterceptor().intercept(_chain);
    }
  }
}
