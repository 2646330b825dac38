/*
 * Creates SubscriptionPurchasesViewModel objects for Dagger from four providers: the app, a
 * CoreRepository, an IabProvider and McAnalytics. The providers are stored at construction and
 * resolved together in get(). The results go to newInstance, which is the only place here that
 * calls the view model constructor.
 */
package com.taldemex.mc.tv.ui.purchases;

import com.mc.analytics.McAnalytics;
import com.mc.core.data.CoreRepository;
import com.mc.graphql.model.client.puchase.IabProvider;
import com.taldemex.mc.tv.MasterClassTvApp;

import javax.inject.Provider;

public final class SubscriptionPurchasesViewModel_Factory implements Provider<SubscriptionPurchasesViewModel> {
  private final Provider<MasterClassTvApp> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  /**
   * This field lacks the Provider suffix the other fields use, but it is still a Provider whose
   * get() returns the IabProvider.
   */
  private final Provider<IabProvider> iabProvider;

  private final Provider<McAnalytics> analyticsProvider;

  public SubscriptionPurchasesViewModel_Factory(Provider<MasterClassTvApp> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider, Provider<IabProvider> iabProvider,
      Provider<McAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.iabProvider = iabProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SubscriptionPurchasesViewModel get() {
    // Every call resolves all four providers and builds a new view model, so any sharing of
    // dependencies must come from the providers' scopes.
    return newInstance(applicationProvider.get(), coreRepositoryProvider.get(), iabProvider.get(), analyticsProvider.get());
  }

  public static SubscriptionPurchasesViewModel_Factory create(
      Provider<MasterClassTvApp> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider, Provider<IabProvider> iabProvider,
      Provider<McAnalytics> analyticsProvider) {
    return new SubscriptionPurchasesViewModel_Factory(applicationProvider, coreRepositoryProvider, iabProvider, analyticsProvider);
  }

  public static SubscriptionPurchasesViewModel newInstance(MasterClassTvApp application,
      CoreRepository coreRepository, IabProvider iabProvider, McAnalytics analytics) {
    return new SubscriptionPurchasesViewModel(application, coreRepository, iabProvider, analytics);
  }
}
