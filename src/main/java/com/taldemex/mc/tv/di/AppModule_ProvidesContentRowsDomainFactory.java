/*
 * Supplies a ContentRowsDomain built by AppModule.providesContentRowsDomain from four
 * dependencies: dispatchers, a content row repository, analytics and a courses repository.
 * Construction and create() only store the module and providers. On each get() the dependencies
 * are taken from their providers in that order and handed to the static helper, which returns the
 * module's result after a null check. Callers that already hold the four instances can use the
 * static helper directly.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.data.repository.contentrow.ContentRowRepository;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.mc.analytics.McAnalytics;
import com.mc.core.domain.contentrow.ContentRowsDomain;

import javax.inject.Provider;

public final class AppModule_ProvidesContentRowsDomainFactory implements Provider<ContentRowsDomain> {
  private final AppModule module;

  /**
   * Provider of DispatcherProvider; get() unwraps it once to the DispatcherProvider the module
   * expects.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ContentRowRepository> contentRowRepositoryProvider;

  private final Provider<McAnalytics> analyticsProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  public AppModule_ProvidesContentRowsDomainFactory(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ContentRowRepository> contentRowRepositoryProvider,
      Provider<McAnalytics> analyticsProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.contentRowRepositoryProvider = contentRowRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public ContentRowsDomain get() {
    // Arguments evaluate left to right: dispatchers, content row repository, analytics, courses
    // repository; an exception from any provider leaves the later ones uncalled and the module
    // method never runs.
    return providesContentRowsDomain(module, dispatcherProvider.get(), contentRowRepositoryProvider.get(), analyticsProvider.get(), coursesRepositoryProvider.get());
  }

  public static AppModule_ProvidesContentRowsDomainFactory create(AppModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ContentRowRepository> contentRowRepositoryProvider,
      Provider<McAnalytics> analyticsProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new AppModule_ProvidesContentRowsDomainFactory(module, dispatcherProvider, contentRowRepositoryProvider, analyticsProvider, coursesRepositoryProvider);
  }

  public static ContentRowsDomain providesContentRowsDomain(AppModule instance,
      DispatcherProvider dispatcherProvider, ContentRowRepository contentRowRepository,
      McAnalytics analytics, CoursesRepository coursesRepository) {
    // A null from the module throws NullPointerException rather than returning.
    return Preconditions.checkNotNull(instance.providesContentRowsDomain(dispatcherProvider, contentRowRepository, analytics, coursesRepository));
  }
}
