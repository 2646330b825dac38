package com.taldemex.mc.tv

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner

import com.evvaria.data.DataLibrary
import com.evvaria.data.DataLibraryConfig
import com.mc.core.di.CoreComponent
import com.mc.core.di.CoreComponentProvider
import com.mc.core.di.CoreModule
import com.mc.core.di.DaggerCoreComponent
import com.taldemex.mc.tv.di.AppComponent
import com.taldemex.mc.tv.di.AppComponentHandle
import com.taldemex.mc.tv.di.AppModule
import com.taldemex.mc.tv.di.DaggerAppComponent

/**
 * The application: builds the core graph and the app graph on it, which activities and fragments
 * reach through [AppComponentHandle] (and the core graph through [CoreComponentProvider]), and
 * hands the data library its configuration.
 */
open class MasterClassTvApp : Application(), AppComponentHandle, CoreComponentProvider {

    companion object {
        const val VERSION_CODE = 1
        const val VERSION_NAME = "1.0"
        const val PLATFORM = "android_tv"
    }

    lateinit var coreComponent: CoreComponent
        private set

    final override lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        coreComponent = DaggerCoreComponent.builder()
            .coreModule(CoreModule(this, VERSION_CODE, VERSION_NAME, PLATFORM))
            .build()

        // The caches and the search client read the auth messenger from here when they are built.
        DataLibrary.setup(DataLibraryConfig(coreComponent.provideAuthMessenger()))

        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .coreComponent(coreComponent)
            .build()

        // Built now so that it applies the stored locale to every activity from the first one on.
        coreComponent.provideCustomLocale()
        ProcessLifecycleOwner.get().lifecycle.addObserver(coreComponent.provideUserTraitsLogger())
    }

    override fun provideCoreComponent(): CoreComponent = coreComponent
}
