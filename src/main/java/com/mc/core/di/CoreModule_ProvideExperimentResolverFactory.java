/*
 * Supplies an ExperimentResolver by handing an ExperimentsRepository to
 * CoreModule.provideExperimentResolver. get() fetches the repository from
 * experimentRepositoryProvider and defers to the static provideExperimentResolver, which calls the
 * module and null-checks the result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.evvaria.data.repository.experiments.ExperimentResolver;
import com.evvaria.data.repository.experiments.ExperimentsRepository;

import javax.inject.Provider;

public final class CoreModule_ProvideExperimentResolverFactory implements Provider<ExperimentResolver> {
  private final CoreModule module;

  private final Provider<ExperimentsRepository> experimentRepositoryProvider;

  public CoreModule_ProvideExperimentResolverFactory(CoreModule module,
      Provider<ExperimentsRepository> experimentRepositoryProvider) {
    this.module = module;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public ExperimentResolver get() {
    // The repository is requested on every call and not retained by this factory, so each get()
    // repeats that lookup.
    return provideExperimentResolver(module, experimentRepositoryProvider.get());
  }

  public static CoreModule_ProvideExperimentResolverFactory create(CoreModule module,
      Provider<ExperimentsRepository> experimentRepositoryProvider) {
    return new CoreModule_ProvideExperimentResolverFactory(module, experimentRepositoryProvider);
  }

  public static ExperimentResolver provideExperimentResolver(CoreModule instance,
      ExperimentsRepository experimentsRepository) {
    ExperimentResolver resolver = instance.provideExperimentResolver(experimentsRepository);
    // Throws NullPointerException if the module returns no resolver.
    Preconditions.checkNotNull(resolver);
    return resolver;
  }
}
