/*
 * Supplies an AnalyticsSessionConfigurator to Dagger by delegating to
 * CoreModule.provideAnalyticsSessionConfigurator. get, create and the static provider form one
 * path, and the static method can run without a factory instance.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import com.mc.analytics.AnalyticsSessionConfigurator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideAnalyticsSessionConfiguratorFactory implements Factory<AnalyticsSessionConfigurator> {
    private final CoreModule module;

    public CoreModule_ProvideAnalyticsSessionConfiguratorFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsSessionConfigurator get() {
        // This factory keeps no instance, so every get asks the module again.
        return provideAnalyticsSessionConfigurator(this.module);
    }

    public static CoreModule_ProvideAnalyticsSessionConfiguratorFactory create(CoreModule module) {
        return new CoreModule_ProvideAnalyticsSessionConfiguratorFactory(module);
    }

    public static AnalyticsSessionConfigurator provideAnalyticsSessionConfigurator(CoreModule instance) {
        AnalyticsSessionConfigurator configurator;
        configurator = instance.provideAnalyticsSessionConfigurator();
        // A null from the module method fails here with an exception rather than reaching the
        // consumer.
        Preconditions.checkNotNullFromProvides(configurator);
        return configurator;
    }
}
