/*
 * Fills the injectable fields of an already created MainActivity. injectMembers resolves one value
 * from each of three providers and writes them in order. It sets the analytics object through
 * BaseFragmentActivity_MembersInjector, because that field belongs to the base class, then the
 * navigation events and view model factory fields of MainActivity itself. The static inject
 * methods assign the fields directly, so those fields must stay visible to this package. Each of
 * those methods can also be called alone to set a single field.
 */
package com.taldemex.mc.tv.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  private final Provider<NavigationEvents> navigationEventsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<NavigationEvents> navigationEventsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.navigationEventsProvider = navigationEventsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<NavigationEvents> navigationEventsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(baseMcAnalyticsProvider, navigationEventsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is set first, then the subclass fields. Each line requests a value from
    // its provider at this moment, not when the injector was created.
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectNavigationEvents(instance, navigationEventsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationEvents(MainActivity instance,
      NavigationEvents navigationEvents) {
    instance.navigationEvents = navigationEvents;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
