/*
 * Builds CreateAccountViewModel instances from an application, an authenticator and a core
 * repository. get() pulls one value from each stored provider and passes them to newInstance,
 * which only calls the constructor. create wraps the three providers in a new factory without
 * reading them. Nothing is cached here, so each get() builds a new view model.
 */
package com.taldemex.mc.tv.ui.auth.create;

import com.mc.auth.MCAuthenticator;
import com.mc.core.data.CoreRepository;
import com.taldemex.mc.tv.MasterClassTvApp;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountViewModel_Factory implements Provider<CreateAccountViewModel> {
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<MCAuthenticator> authenticatorProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  public CreateAccountViewModel_Factory(Provider<MasterClassTvApp> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  // Providers are read in constructor argument order: application, authenticator, repository.
  @Override
  public CreateAccountViewModel get() {
    return newInstance(applicationProvider.get(), authenticatorProvider.get(), coreRepositoryProvider.get());
  }

  public static CreateAccountViewModel_Factory create(Provider<MasterClassTvApp> applicationProvider,
      Provider<MCAuthenticator> authenticatorProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    return new CreateAccountViewModel_Factory(applicationProvider, authenticatorProvider, coreRepositoryProvider);
  }

  // Static, so callers that already hold resolved dependencies can build the view model without
  // providers.
  public static CreateAccountViewModel newInstance(MasterClassTvApp application,
      MCAuthenticator authenticator, CoreRepository coreRepository) {
    return new CreateAccountViewModel(application, authenticator, coreRepository);
  }
}
