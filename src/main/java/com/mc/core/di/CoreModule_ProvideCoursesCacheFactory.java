/*
 * Supplies a CoursesCache by handing a CoroutineScope from its provider to
 * CoreModule.provideCoursesCache. get() resolves the scope and defers to the static
 * provideCoursesCache, which throws NullPointerException through Dagger's checkNotNull if the
 * module returns null.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.courses.CoursesCache;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class CoreModule_ProvideCoursesCacheFactory implements Provider<CoursesCache> {
  private final CoreModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CoreModule_ProvideCoursesCacheFactory(CoreModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CoursesCache get() {
    // A scope is fetched on every call and nothing is kept, so each get() reaches the module
    // again.
    return provideCoursesCache(module, coroutineScopeProvider.get());
  }

  public static CoreModule_ProvideCoursesCacheFactory create(CoreModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CoreModule_ProvideCoursesCacheFactory(module, coroutineScopeProvider);
  }

  public static CoursesCache provideCoursesCache(CoreModule instance,
      CoroutineScope coroutineScope) {
    CoursesCache cache = instance.provideCoursesCache(coroutineScope);
    Preconditions.checkNotNull(cache);
    return cache;
  }
}
