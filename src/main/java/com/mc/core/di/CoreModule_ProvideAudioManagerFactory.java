package com.mc.core.di;

import a0.e_2;

import android.media.AudioManager;

import zh.a_2;

/**
 * Needs no dependency providers. The module alone supplies the AudioManager, and it is fetched
 * again on every get().
 */
public final class CoreModule_ProvideAudioManagerFactory implements a_2 {
    private final CoreModule module;

    public CoreModule_ProvideAudioManagerFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public AudioManager get() {
        return provideAudioManager(this.module);
    }

    public static CoreModule_ProvideAudioManagerFactory create(CoreModule module) {
        return new CoreModule_ProvideAudioManagerFactory(module);
    }

    public static AudioManager provideAudioManager(CoreModule instance) {
        AudioManager manager;
        manager = instance.provideAudioManager();
        e_2.u(manager);
        return manager;
    }
}
