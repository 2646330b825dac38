/*
 * Declares the no-argument accessors through which code holding a CoreComponent gets shared
 * dependencies: repositories, use cases, network and JSON helpers, preferences, analytics and
 * platform services. Callers obtain an implementation from InjectionHelper.provideCoreComponent,
 * which takes it from an application Context that implements CoreComponentProvider. The interface
 * does not say how instances are built or whether repeated calls return the same object; the
 * implementing class decides that. No accessor takes arguments, so the interface puts no order on
 * calls.
 */
package com.mc.core.di

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import com.bumptech.glide.RequestManager
import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.api.InterceptorsFactory
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.contracts.subscription.SubscriptionMessenger
import com.evvaria.contracts.user.ProfileMessenger
import com.evvaria.data.brightcove.BrightcoveRepository
import com.evvaria.data.repository.account.UserRepository
import com.evvaria.data.repository.concurrency.PlaybackConcurrencyRepository
import com.evvaria.data.repository.courses.CoursesRepository
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository
import com.evvaria.data.repository.deeplinks.RouterRepository
import com.evvaria.data.repository.experiments.ExperimentResolver
import com.evvaria.data.repository.experiments.ExperimentsRepository
import com.evvaria.data.repository.file.RemoteDocumentRepository
import com.evvaria.data.repository.playback.PlaybackRepository
import com.evvaria.data.repository.profile.ProfileManager
import com.evvaria.data.repository.profile.ProfilesDataStore
import com.evvaria.data.repository.profile.ProfilesRepository
import com.evvaria.data.repository.subscriptions.SubscriptionsRepository
import com.evvaria.data.repository.watchbundle.WatchBundleRepository
import com.evvaria.data.repository.watchlist.WatchListRepository
import com.evvaria.data.rest.ApiResolver
import com.mc.analytics.McAnalytics
import com.mc.analytics.debugger.AnalyticsDebugger
import com.mc.auth.api.AuthApiFactory
import com.mc.core.analytics.UserTraitsLogger
import com.mc.core.apprating.AppRatingRepository
import com.mc.core.auth.UserManager
import com.mc.core.data.CoreRepository
import com.mc.core.data.ExternalAppsManager
import com.mc.core.domain.courses.GetCourseAndUserCourseUseCase
import com.mc.core.domain.courses.GetCourseDetailsUseCase
import com.mc.core.domain.search.GetCoursesIndexUseCase
import com.mc.core.domain.user.UserAndSubscriptionProductsUseCase
import com.mc.core.experience.ExperienceMessenger
import com.mc.core.experience.ExperiencePreferenceManager
import com.mc.core.model.video.MediaPreferences
import com.mc.graphql.api.MasterClassApi
import com.mc.utils.api.ResponseHandler
import com.mc.utils.i18n.CustomLocale
import com.mc.utils.prefs.MCPreferenceManager
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope

/**
 * Every member is abstract, so an implementation must supply all of them. Adding an accessor here
 * forces every implementing class to add it too, and removing one breaks every caller that uses
 * it.
 */
interface CoreComponent {
    /**
     * Returns an ApiResolver; the DL prefix exists only in the method name and not in the return
     * type.
     */
    fun provideDLApiResolver(): ApiResolver
    fun provideAuthMessenger(): AuthMessenger
    fun provideUrlProvider(): MCUrlProvider
    fun provideCustomLocale(): CustomLocale
    fun provideInterceptorsFactory(): InterceptorsFactory
    /**
     * The return type is RequestManager exactly as declared, so every caller of this accessor depends on that
     * type name.
     */
    fun provideGlide(): RequestManager
    fun provideUserManager(): UserManager
    /**
     * Use-case accessors mix the provide and provides prefixes. Both forms are plain getters with
     * the same contract, so search for both spellings when looking for an accessor.
     */
    fun providesUserAndSubscriptionProductsUseCase(): UserAndSubscriptionProductsUseCase
    fun providesGetCoursesIndexUseCase(): GetCoursesIndexUseCase
    fun providesCourseDetailsUseCase(): GetCourseDetailsUseCase
    fun provideCoursesRepository(): CoursesRepository
    fun provideCoreRepository(): CoreRepository
    fun provideAudioManager(): AudioManager
    fun provideAuthApiFactory(): AuthApiFactory
    /**
     * The implementation supplies this CoroutineScope, not the caller. Work launched in it is
     * cancelled when that scope's Job is cancelled, not when the launching caller's own scope
     * ends.
     */
    fun provideGlobalCoroutineScope(): CoroutineScope
    fun provideConcurrencyRepository(): PlaybackConcurrencyRepository
    fun provideBrightcoveRepository(): BrightcoveRepository
    fun providePlaybackRepository(): PlaybackRepository
    fun provideUserRepository(): UserRepository
    fun provideProfileManager(): ProfileManager
    fun provideProfilesRepository(): ProfilesRepository
    fun provideWatchListRepository(): WatchListRepository
    fun provideProfilesDataStore(): ProfilesDataStore
    fun provideExperimentResolver(): ExperimentResolver
    fun provideRouterRepository(): RouterRepository
    fun provideWatchBundleRepository(): WatchBundleRepository
    fun provideUserCourseProgressionRepository(): UserCourseProgressionRepository
    fun provideSubscriptionMessenger(): SubscriptionMessenger
    fun provideExperimentsRepository(): ExperimentsRepository
    fun provideExternalAppsManager(): ExternalAppsManager
    fun provideRemoteDocumentsRepository(): RemoteDocumentRepository
    fun provideMoshi(): Moshi
    fun provideMasterClassApi(): MasterClassApi
    fun provideResponseHandler(): ResponseHandler
    fun provideCourseAndUserCourseUseCase(): GetCourseAndUserCourseUseCase
    fun provideAppRatingRepository(): AppRatingRepository
    fun provideProfileMessenger(): ProfileMessenger
    fun provideExperienceMessenger(): ExperienceMessenger
    fun provideSubscriptionsRepository(): SubscriptionsRepository
    fun provideErrorTracker(): ErrorTracker
    fun provideAnalyticsDebugger(): AnalyticsDebugger
    fun provideAuthDataManager(): AuthDataManager
    fun provideUserTraitsLogger(): UserTraitsLogger
    /**
     * From here on the accessors use a get prefix. They are still interface functions, so Kotlin
     * callers must call them as getContext() and not read them as properties.
     */
    fun getContext(): Context
    fun getExperiencePreferenceManager(): ExperiencePreferenceManager
    fun getPreferenceManager(): MCPreferenceManager
    /**
     * Raw SharedPreferences sits beside getPreferenceManager and getExperiencePreferenceManager.
     * The implementation decides which store backs each one, so a value written through one
     * accessor is not guaranteed to be visible through another.
     */
    fun getSharedPrefs(): SharedPreferences
    fun getMediaPrefs(): MediaPreferences
    fun getMcAnalytics(): McAnalytics
    /**
     * Like every other member, this has no default body, so the interface itself carries no
     * behaviour.
     */
    fun getDeviceInfo(): DeviceInfo
}
