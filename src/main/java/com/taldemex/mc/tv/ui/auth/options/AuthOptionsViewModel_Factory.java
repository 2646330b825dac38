/*
 * Builds AuthOptionsViewModel from the application alone. get() reads the application provider and
 * hands the result to newInstance, which calls the constructor, so each get() yields a new view
 * model. create wraps a provider in a new factory.
 */
package com.taldemex.mc.tv.ui.auth.options;

import com.taldemex.mc.tv.MasterClassTvApp;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthOptionsViewModel_Factory implements Provider<AuthOptionsViewModel> {
  private final Provider<MasterClassTvApp> applicationProvider;

  public AuthOptionsViewModel_Factory(Provider<MasterClassTvApp> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthOptionsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static AuthOptionsViewModel_Factory create(
      Provider<MasterClassTvApp> applicationProvider) {
    return new AuthOptionsViewModel_Factory(applicationProvider);
  }

  // Static path for callers that already hold the application and need no provider.
  public static AuthOptionsViewModel newInstance(MasterClassTvApp application) {
    return new AuthOptionsViewModel(application);
  }
}
