/*
 * Supplies a RecipeRepository by delegating to AppModule.provideRecipesRepository. get() pulls a
 * preference manager and an API resolver from their providers at call time, then passes them with
 * the stored module to the static helper, which throws NullPointerException if the module returns
 * null. No instance is kept here, so every get() asks the module again.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.recipe.RecipeRepository;
import com.evvaria.data.rest.ApiResolver;
import com.mc.utils.prefs.MCPreferenceManager;

import javax.inject.Provider;

public final class AppModule_ProvideRecipesRepositoryFactory implements Provider<RecipeRepository> {
  /**
   * Module whose method builds the repository; the static helper takes it as an explicit instance
   * argument instead.
   */
  private final AppModule module;

  private final Provider<MCPreferenceManager> mcPreferenceManagerProvider;

  private final Provider<ApiResolver> apiResolverProvider;

  public AppModule_ProvideRecipesRepositoryFactory(AppModule module,
      Provider<MCPreferenceManager> mcPreferenceManagerProvider,
      Provider<ApiResolver> apiResolverProvider) {
    this.module = module;
    this.mcPreferenceManagerProvider = mcPreferenceManagerProvider;
    this.apiResolverProvider = apiResolverProvider;
  }

  @Override
  public RecipeRepository get() {
    // Java evaluates arguments left to right, so the preference manager is resolved before the API
    // resolver.
    return provideRecipesRepository(module, mcPreferenceManagerProvider.get(), apiResolverProvider.get());
  }

  public static AppModule_ProvideRecipesRepositoryFactory create(AppModule module,
      Provider<MCPreferenceManager> mcPreferenceManagerProvider,
      Provider<ApiResolver> apiResolverProvider) {
    return new AppModule_ProvideRecipesRepositoryFactory(module, mcPreferenceManagerProvider, apiResolverProvider);
  }

  public static RecipeRepository provideRecipesRepository(AppModule instance,
      MCPreferenceManager mcPreferenceManager, ApiResolver apiResolver) {
    return Preconditions.checkNotNull(instance.provideRecipesRepository(mcPreferenceManager, apiResolver));
  }
}
