/*
 * Fills a CourseActivity's injected fields: the base activity's analytics field through the base
 * injector helper, then its view model factory. Each value comes from a fresh provider get() on
 * every injectMembers call. create only wraps the two providers, and the static
 * injectViewModelFactory sets that one field directly.
 */
package com.taldemex.mc.tv.ui.course;

import androidx.lifecycle.ViewModelProvider;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  // Backs the analytics field declared on the base activity, not a field of CourseActivity itself.
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CourseActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourseActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CourseActivity_MembersInjector(baseMcAnalyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    // The base class field is set first, the subclass field second.
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CourseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
