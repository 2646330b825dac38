/*
 * Supplies the Android AudioManager to Dagger by asking CoreModule.provideAudioManager and
 * refusing a null result.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.media.AudioManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
    private final CoreModule module;

    public CoreModule_ProvideAudioManagerFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public AudioManager get() {
        // Nothing is cached here, so every get calls the module again.
        return provideAudioManager(this.module);
    }

    public static CoreModule_ProvideAudioManagerFactory create(CoreModule module) {
        return new CoreModule_ProvideAudioManagerFactory(module);
    }

    public static AudioManager provideAudioManager(CoreModule instance) {
        AudioManager manager;
        manager = instance.provideAudioManager();
        // A null manager throws at this check rather than at first use.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
