/*
 * Populates a LessonPlayerActivity's injected fields. injectMembers sets the base activity's
 * McAnalytics through BaseFragmentActivity_MembersInjector and then the activity's
 * ViewModelProvider.Factory, each taken from its provider at call time. The constructor and create
 * only store the two providers, so nothing is resolved until injectMembers runs.
 */
package com.taldemex.mc.tv.ui.video.lesson;

import androidx.lifecycle.ViewModelProvider;

import com.mc.analytics.McAnalytics;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LessonPlayerActivity_MembersInjector implements MembersInjector<LessonPlayerActivity> {
  private final Provider<McAnalytics> baseMcAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LessonPlayerActivity_MembersInjector(Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.baseMcAnalyticsProvider = baseMcAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LessonPlayerActivity> create(
      Provider<McAnalytics> baseMcAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LessonPlayerActivity_MembersInjector(baseMcAnalyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Static setter usable without a MembersInjector instance; it overwrites the field directly with
   * whatever value is passed.
   */
  public static void injectViewModelFactory(LessonPlayerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(LessonPlayerActivity instance) {
    // The base-class field is set first, so if this provider throws, viewModelFactory stays unset.
    BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, baseMcAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
