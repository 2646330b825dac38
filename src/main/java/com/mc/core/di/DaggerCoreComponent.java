/*
 * Builds and holds the object graph for the core layer. A Builder takes one CoreModule, and
 * build() turns it into a CoreComponentImpl whose constructor wires every provider field in one
 * pass through initialize. initialize creates one factory per dependency and feeds it the
 * providers it needs. It wraps most of them in DoubleCheck, so each of those objects is made at
 * most once per component instance and then shared. The CoreComponent accessors either read one of
 * these stored providers or call a factory's static method with the module, which builds a new
 * object on every call.
 */
package com.mc.core.di;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import com.bumptech.glide.RequestManager;
import com.evvaria.contracts.DeviceInfo;
import com.evvaria.contracts.api.AppAuthorizer;
import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.contracts.subscription.SubscriptionMessenger;
import com.evvaria.contracts.user.ProfileMessenger;
import com.evvaria.data.brightcove.BrightcoveApiFactory;
import com.evvaria.data.brightcove.BrightcoveRepository;
import com.evvaria.data.repository.account.UserRepository;
import com.evvaria.data.repository.chapters.ChaptersCache;
import com.evvaria.data.repository.concurrency.PlaybackConcurrencyRepository;
import com.evvaria.data.repository.courses.CoursesCache;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository;
import com.evvaria.data.repository.deeplinks.RouterRepository;
import com.evvaria.data.repository.experiments.ExperimentResolver;
import com.evvaria.data.repository.experiments.ExperimentsRepository;
import com.evvaria.data.repository.file.RemoteDocumentRepository;
import com.evvaria.data.repository.playback.PlaybackRepository;
import com.evvaria.data.repository.profile.ProfileManager;
import com.evvaria.data.repository.profile.ProfilePreferencesManager;
import com.evvaria.data.repository.profile.ProfilesDataStore;
import com.evvaria.data.repository.profile.ProfilesRepository;
import com.evvaria.data.repository.subscriptions.SubscriptionsRepository;
import com.evvaria.data.repository.watchbundle.WatchBundleRepository;
import com.evvaria.data.repository.watchlist.WatchListRepository;
import com.evvaria.data.rest.ApiResolver;
import com.mc.analytics.AnalyticsSessionConfigurator;
import com.mc.analytics.McAnalytics;
import com.mc.analytics.SegmentAnalytics;
import com.mc.analytics.debugger.AnalyticsDebugger;
import com.mc.analytics.firebase.DevAnalyticsTracker;
import com.mc.auth.api.AuthApiFactory;
import com.mc.core.analytics.UserTraitsLogger;
import com.mc.core.apprating.AppRatingRepository;
import com.mc.core.auth.UserManager;
import com.mc.core.data.CoreRepository;
import com.mc.core.data.ExternalAppsManager;
import com.mc.core.domain.courses.GetCourseAndUserCourseUseCase;
import com.mc.core.domain.courses.GetCourseDetailsUseCase;
import com.mc.core.domain.search.GetCoursesIndexUseCase;
import com.mc.core.domain.user.UserAndSubscriptionProductsUseCase;
import com.mc.core.experience.ExperienceMessenger;
import com.mc.core.experience.ExperiencePreferenceManager;
import com.mc.core.model.video.MediaPreferences;
import com.mc.graphql.api.MasterClassApi;
import com.mc.utils.api.ResponseHandler;
import com.mc.utils.experiments.ExperimentationIdManager;
import com.mc.utils.i18n.CustomLocale;
import com.mc.utils.i18n.store.PreferenceLocaleStore;
import com.mc.utils.prefs.MCPreferenceManager;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds only static construction helpers. The private constructor means it is never instantiated,
 * so callers reach a component only through builder().
 */
public final class DaggerCoreComponent {
    private DaggerCoreComponent() {
    }

    /**
     * Returns a new, empty Builder on each call. It goes through Builder(int), which discards the
     * 0 and forwards to the private no-argument constructor.
     */
    public static Builder builder() {
        return new Builder(0);
    }

    /**
     * Collects the single required CoreModule. A Builder can be used more than once: build() reads
     * whatever module is set at that moment, so two calls yield two separate components that share
     * the module but not their cached objects.
     */
    public static final class Builder {
        /**
         * Stays null until coreModule(...) is called, and build() rejects that null case.
         */
        private CoreModule coreModule;

        private Builder() {
        }

        /**
         * builder() calls this with 0. The value is ignored, and construction delegates to the
         * private constructor.
         */
        public Builder(int ignored) {
            this();
        }

        /**
         * Throws NullPointerException at once on a null module instead of deferring the failure to
         * build(). A second call replaces the earlier module. Returns this for chaining.
         */
        public Builder coreModule(CoreModule coreModule) {
            this.coreModule = Objects.requireNonNull(coreModule);
            return this;
        }

        /**
         * checkBuilderRequirement fails if no module was set, so a component never exists without
         * one. Each call makes a new CoreComponentImpl, and with it a fresh, empty set of
         * DoubleCheck caches.
         */
        public CoreComponent build() {
            Preconditions.checkBuilderRequirement(this.coreModule, CoreModule.class);
            return new CoreComponentImpl(this.coreModule, 0);
        }
    }

    /**
     * Keeps one provider per dependency and answers CoreComponent requests from them. Objects
     * cached through DoubleCheck are shared only within this instance, so a second component built
     * from the same module makes its own copies.
     */
    public static final class CoreComponentImpl implements CoreComponent {
        /**
         * Refers back to this same instance. The accessors read coreModule through it, which is
         * the same as reading this.coreModule.
         */
        private final CoreComponentImpl coreComponentImpl;
        /**
         * Not wrapped in DoubleCheck, so this component keeps no copy of the context. getContext()
         * does not read this field; it calls the factory's static method with the module.
         */
        private Provider<Context> providesApplicationContextProvider;
        private Provider<PreferenceLocaleStore> providePreferenceLocaleStoreProvider;
        private Provider<Moshi> provideMoshiProvider;
        private Provider<CustomLocale> provideCustomLocaleProvider;
        private Provider<MCPreferenceManager> provideMcPreferenceManagerProvider;
        /**
         * This is one of two SharedPreferences providers. This one comes from a factory that takes
         * only the module, and it feeds CustomLocale and UserManager.
         * provideSharedPreferencesProvider is derived from MCPreferenceManager, and
         * getSharedPrefs() returns that one instead.
         */
        private Provider<SharedPreferences> provideUserManagerSharedPreferencesProvider;
        private Provider<SharedPreferences> provideSharedPreferencesProvider;
        private Provider<AnalyticsSessionConfigurator> provideAnalyticsSessionConfiguratorProvider;
        private Provider<AnalyticsDebugger> providesAnalyticsDebuggerProvider;
        private Provider<ExperimentationIdManager> provideExperimentationIdManagerProvider;
        private Provider<SegmentAnalytics> provideSegmentAnalyticsProvider;
        private Provider<DevAnalyticsTracker> provideFirebaseAnalyticsProvider;
        private Provider<McAnalytics> provideMcAnalyticsProvider;
        private Provider<MCUrlProvider> provideUrlProvider;
        /**
         * Unscoped: every get() goes back to the module factory with no caching here. Nearly every
         * manager and repository in initialize receives this provider.
         */
        private Provider<DispatcherProvider> provideDispatchersProvider;
        private Provider<AppAuthorizer> provideAppAuthorizerProvider;
        private Provider<AuthDataManager> provideAuthDataManagerProvider;
        private Provider<AuthMessenger> provideAuthMessengerProvider;
        private Provider<DeviceInfo> provideDeviceInfoProvider;
        private Provider<AudioManager> provideAudioManagerProvider;
        private Provider<ResponseHandler> provideResponseHandlerProvider;
        private Provider<ErrorTracker> provideErrorTrackerProvider;
        private Provider<ProfilesDataStore> provideProfileDataStoreProvider;
        private Provider<ProfilePreferencesManager> provideProfilePreferencesManagerProvider;
        private Provider<InterceptorsFactory> provideInterceptorsFactoryProvider;
        private Provider<ApiResolver> providesDLApiResolverProvider;
        private Provider<ProfilesRepository> provideProfilesRepositoryProvider;
        private Provider<ProfileMessenger> provideProfileMessengerProvider;
        private Provider<ExperimentsRepository> provideExperimentsRepositoryProvider;
        private Provider<ExperiencePreferenceManager> provideExperiencePreferenceManagerProvider;
        private Provider<MediaPreferences> provideMediaPrefsProvider;
        private Provider<MasterClassApi> provideMasterClassApiProvider;
        private Provider<CoreRepository> provideCoreRepositoryProvider;
        private Provider<UserRepository> provideUserRepositoryProvider;
        /**
         * This field and the next hold plain factories, not DoubleCheck wrappers. As a result,
         * this component caches neither the SubscriptionsRepository nor the
         * UserAndSubscriptionProductsUseCase they return.
         */
        private Provider<SubscriptionsRepository> provideSubscriptionsRepositoryProvider;
        private Provider<UserAndSubscriptionProductsUseCase> providesUserAndSubscriptionProductsUseCaseProvider;
        private Provider<UserManager> provideUserManagerProvider;
        private Provider<AuthApiFactory> provideAuthApiFactoryProvider;
        private Provider<RequestManager> provideGlideProvider;
        private Provider<ExternalAppsManager> provideExternalAppsManagerProvider;
        private Provider<ProfileManager> provideProfileManagerProvider;
        private Provider<ExperienceMessenger> provideExperienceMessengerProvider;
        private Provider<SubscriptionMessenger> provideSubscriptionMessengerProvider;
        /**
         * Unscoped like the dispatchers. CoursesCache and ChaptersCache each receive this same
         * provider object.
         */
        private Provider<CoroutineScope> provideGlobalCoroutineScopeProvider;
        private Provider<CoursesCache> provideCoursesCacheProvider;
        private Provider<ChaptersCache> provideChaptersCacheProvider;
        private Provider<CoursesRepository> provideCoursesRepositoryProvider;
        private Provider<WatchBundleRepository> provideWatchBundleRepositoryProvider;
        private Provider<PlaybackRepository> providePlaybackRepositoryProvider;
        private Provider<UserCourseProgressionRepository> provideUserCourseProgressionRepositoryProvider;
        private Provider<PlaybackConcurrencyRepository> provideConcurrencyRepositoryProvider;
        private Provider<WatchListRepository> provideWatchListRepositoryProvider;
        private Provider<BrightcoveApiFactory> provideBrightcoveApiFactoryProvider;
        private Provider<BrightcoveRepository> provideBrightcoveRepositoryProvider;
        private Provider<AppRatingRepository> provideAppRatingRepositoryProvider;
        private Provider<UserTraitsLogger> providesUserTraitsLoggerProvider;

        /**
         * Runs once, from the constructor. Order matters: each create call reads the provider
         * fields passed to it at that moment, so a dependency must be assigned above its first
         * use. For example, provideMcPreferenceManagerProvider takes the context, dispatchers and
         * AuthMessenger providers, which are set on the three lines before it. Moving it above
         * them would hand null providers to its factory. Creating providers builds no objects;
         * construction happens on the first get().
         */
        private void initialize(CoreModule coreModule) {
            this.providesApplicationContextProvider = CoreModule_ProvidesApplicationContextFactory.create(coreModule);
            this.provideDispatchersProvider = CoreModule_ProvideDispatchersFactory.create(coreModule);
            // DoubleCheck.provider wraps the factory so the first get() builds the AuthMessenger
            // and every later get() on this component returns that same instance. Its locking
            // keeps concurrent first calls to a single construction.
            this.provideAuthMessengerProvider = DoubleCheck.provider(CoreModule_ProvideAuthMessengerFactory.create(coreModule));
            this.provideMcPreferenceManagerProvider = DoubleCheck.provider(CoreModule_ProvideMcPreferenceManagerFactory.create(coreModule, this.providesApplicationContextProvider, this.provideDispatchersProvider, this.provideAuthMessengerProvider));
            this.provideSharedPreferencesProvider = DoubleCheck.provider(CoreModule_ProvideSharedPreferencesFactory.create(coreModule, this.provideMcPreferenceManagerProvider));
            this.provideDeviceInfoProvider = DoubleCheck.provider(CoreModule_ProvideDeviceInfoFactory.create(coreModule, this.provideSharedPreferencesProvider));
            this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(CoreModule_ProvideFirebaseAnalyticsFactory.create(coreModule, this.provideDeviceInfoProvider));
            // ErrorTracker sits at the end of a chain: preference manager, shared preferences,
            // device info, the analytics tracker, then ErrorTracker. The first request for it
            // resolves whichever links are not yet built.
            this.provideErrorTrackerProvider = DoubleCheck.provider(CoreModule_ProvideErrorTrackerFactory.create(coreModule, this.provideFirebaseAnalyticsProvider));
            this.providePreferenceLocaleStoreProvider = DoubleCheck.provider(CoreModule_ProvidePreferenceLocaleStoreFactory.create(coreModule));
            this.provideUserManagerSharedPreferencesProvider = DoubleCheck.provider(CoreModule_ProvideUserManagerSharedPreferencesFactory.create(coreModule));
            // CustomLocale combines the locale store with the SharedPreferences from
            // provideUserManagerSharedPreferencesProvider, not the one derived from
            // MCPreferenceManager.
            this.provideCustomLocaleProvider = DoubleCheck.provider(CoreModule_ProvideCustomLocaleFactory.create(coreModule, this.providePreferenceLocaleStoreProvider, this.provideUserManagerSharedPreferencesProvider));
            this.provideAnalyticsSessionConfiguratorProvider = DoubleCheck.provider(CoreModule_ProvideAnalyticsSessionConfiguratorFactory.create(coreModule));
            this.providesAnalyticsDebuggerProvider = DoubleCheck.provider(CoreModule_ProvidesAnalyticsDebuggerFactory.create(coreModule, this.providesApplicationContextProvider));
            // Assigned before SegmentAnalytics and InterceptorsFactory, because both take this
            // provider.
            this.provideExperimentationIdManagerProvider = DoubleCheck.provider(CoreModule_ProvideExperimentationIdManagerFactory.create(coreModule, this.provideDispatchersProvider, this.provideMcPreferenceManagerProvider, this.provideAuthMessengerProvider));
            this.provideSegmentAnalyticsProvider = DoubleCheck.provider(CoreModule_ProvideSegmentAnalyticsFactory.create(coreModule, this.provideDeviceInfoProvider, this.providesAnalyticsDebuggerProvider, this.provideExperimentationIdManagerProvider));
            this.provideUrlProvider = DoubleCheck.provider(CoreModule_ProvideUrlProviderFactory.create(coreModule, this.provideDispatchersProvider));
            this.provideAppAuthorizerProvider = DoubleCheck.provider(CoreModule_ProvideAppAuthorizerFactory.create(coreModule));
            // AuthDataManager later feeds InterceptorsFactory, MasterClassApi, UserManager,
            // AppRatingRepository and UserTraitsLogger, so it must precede all of them.
            this.provideAuthDataManagerProvider = DoubleCheck.provider(CoreModule_ProvideAuthDataManagerFactory.create(coreModule, this.providesApplicationContextProvider, this.provideDispatchersProvider));
            this.provideProfilePreferencesManagerProvider = DoubleCheck.provider(CoreModule_ProvideProfilePreferencesManagerFactory.create(coreModule, this.provideDispatchersProvider, this.provideAuthMessengerProvider));
            this.provideProfileDataStoreProvider = DoubleCheck.provider(CoreModule_ProvideProfileDataStoreFactory.create(coreModule, this.provideProfilePreferencesManagerProvider, this.provideDispatchersProvider, this.provideAuthMessengerProvider, this.provideMcPreferenceManagerProvider));
            // Gathers seven providers, including the profile data store from the line above. It
            // must therefore come after ProfileDataStore, CustomLocale, AuthDataManager and
            // ExperimentationIdManager are assigned. The API resolver, MasterClassApi,
            // AuthApiFactory and BrightcoveApiFactory all depend on it in turn.
            this.provideInterceptorsFactoryProvider = DoubleCheck.provider(CoreModule_ProvideInterceptorsFactoryFactory.create(coreModule, this.providesApplicationContextProvider, this.provideDeviceInfoProvider, this.provideAppAuthorizerProvider, this.provideCustomLocaleProvider, this.provideAuthDataManagerProvider, this.provideExperimentationIdManagerProvider, this.provideProfileDataStoreProvider));
            // Moshi is assigned just before ResponseHandler, its first consumer. provideMoshi()
            // later returns this same cached instance.
            this.provideMoshiProvider = DoubleCheck.provider(CoreModule_ProvideMoshiFactory.create(coreModule));
            this.provideResponseHandlerProvider = DoubleCheck.provider(CoreModule_ProvideResponseHandlerFactory.create(coreModule, this.provideMoshiProvider, this.provideErrorTrackerProvider));
            // Most repositories below take this resolver: profiles, experiments, user,
            // subscriptions, courses, watch bundle, playback, progression, concurrency and watch
            // list. All of them therefore share one cached instance.
            this.providesDLApiResolverProvider = DoubleCheck.provider(CoreModule_ProvidesDLApiResolverFactory.create(coreModule, this.provideUrlProvider, this.provideDispatchersProvider, this.provideInterceptorsFactoryProvider, this.provideMoshiProvider, this.provideResponseHandlerProvider));
            this.provideProfilesRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideProfilesRepositoryFactory.create(coreModule, this.provideDispatchersProvider, this.provideAuthMessengerProvider, this.providesDLApiResolverProvider, this.provideProfileDataStoreProvider));
            this.provideProfileMessengerProvider = DoubleCheck.provider(CoreModule_ProvideProfileMessengerFactory.create(coreModule, this.provideProfilesRepositoryProvider));
            // McAnalytics needs ProfileMessenger, which needs ProfilesRepository and, through it,
            // the API resolver. That is why analytics is wired only after the network stack.
            // ExperimentsRepository on the next line then takes McAnalytics.
            this.provideMcAnalyticsProvider = DoubleCheck.provider(CoreModule_ProvideMcAnalyticsFactory.create(coreModule, this.provideCustomLocaleProvider, this.provideAnalyticsSessionConfiguratorProvider, this.provideSegmentAnalyticsProvider, this.provideFirebaseAnalyticsProvider, this.provideProfileMessengerProvider));
            this.provideExperimentsRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideExperimentsRepositoryFactory.create(coreModule, this.provideDispatchersProvider, this.provideAuthMessengerProvider, this.providesDLApiResolverProvider, this.provideMcAnalyticsProvider, this.provideErrorTrackerProvider));
            this.provideExperiencePreferenceManagerProvider = DoubleCheck.provider(CoreModule_ProvideExperiencePreferenceManagerFactory.create(coreModule, this.providesApplicationContextProvider, this.provideDispatchersProvider, this.provideAuthMessengerProvider));
            this.provideMediaPrefsProvider = DoubleCheck.provider(CoreModule_ProvideMediaPrefsFactory.create(coreModule, this.provideMcPreferenceManagerProvider));
            this.provideMasterClassApiProvider = DoubleCheck.provider(CoreModule_ProvideMasterClassApiFactory.create(coreModule, this.provideDeviceInfoProvider, this.provideDispatchersProvider, this.provideUrlProvider, this.provideAuthDataManagerProvider, this.provideInterceptorsFactoryProvider));
            this.provideCoreRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideCoreRepositoryFactory.create(coreModule, this.provideDispatchersProvider, this.provideMasterClassApiProvider, this.provideResponseHandlerProvider, this.provideAuthMessengerProvider));
            this.provideUserRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideUserRepositoryFactory.create(coreModule, this.provideDispatchersProvider, this.providesDLApiResolverProvider, this.provideAuthMessengerProvider, this.provideProfilesRepositoryProvider));
            // Kept in a typed local as well as the field, so the same unscoped factory object can
            // be passed straight into the use case factory two lines below. There is no
            // DoubleCheck wrapper here.
            CoreModule_ProvideSubscriptionsRepositoryFactory provideSubscriptionsRepositoryProvider = CoreModule_ProvideSubscriptionsRepositoryFactory.create(coreModule, this.providesDLApiResolverProvider);
            this.provideSubscriptionsRepositoryProvider = provideSubscriptionsRepositoryProvider;
            CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory userAndSubscriptionProductsUseCaseFactory = CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory.create(coreModule, this.provideDispatchersProvider, this.provideCoreRepositoryProvider, this.provideUserRepositoryProvider, provideSubscriptionsRepositoryProvider);
            this.providesUserAndSubscriptionProductsUseCaseProvider = userAndSubscriptionProductsUseCaseFactory;
            // UserManager itself is cached, but it receives the unwrapped use case factory. This
            // component adds no caching to the use cases that factory yields.
            this.provideUserManagerProvider = DoubleCheck.provider(CoreModule_ProvideUserManagerFactory.create(coreModule, this.provideUserManagerSharedPreferencesProvider, this.provideAuthMessengerProvider, this.provideAuthDataManagerProvider, this.provideDispatchersProvider, userAndSubscriptionProductsUseCaseFactory));
            this.provideAuthApiFactoryProvider = DoubleCheck.provider(CoreModule_ProvideAuthApiFactoryFactory.create(coreModule, this.provideDeviceInfoProvider, this.provideDispatchersProvider, this.provideUrlProvider, this.provideInterceptorsFactoryProvider));
            this.provideGlideProvider = DoubleCheck.provider(CoreModule_ProvideGlideFactory.create(coreModule));
            this.provideAudioManagerProvider = DoubleCheck.provider(CoreModule_ProvideAudioManagerFactory.create(coreModule));
            this.provideExternalAppsManagerProvider = DoubleCheck.provider(CoreModule_ProvideExternalAppsManagerFactory.create(coreModule));
            this.provideProfileManagerProvider = DoubleCheck.provider(CoreModule_ProvideProfileManagerFactory.create(coreModule, this.provideUserRepositoryProvider));
            this.provideExperienceMessengerProvider = DoubleCheck.provider(CoreModule_ProvideExperienceMessengerFactory.create(coreModule));
            this.provideSubscriptionMessengerProvider = DoubleCheck.provider(CoreModule_ProvideSubscriptionMessengerFactory.create(coreModule));
            // The scope factory is stored unwrapped. CoursesCache gets it through this local and
            // ChaptersCache through the field; both refer to the same object.
            CoreModule_ProvideGlobalCoroutineScopeFactory globalCoroutineScopeFactory = CoreModule_ProvideGlobalCoroutineScopeFactory.create(coreModule);
            this.provideGlobalCoroutineScopeProvider = globalCoroutineScopeFactory;
            this.provideCoursesCacheProvider = DoubleCheck.provider(CoreModule_ProvideCoursesCacheFactory.create(coreModule, globalCoroutineScopeFactory));
            this.provideChaptersCacheProvider = DoubleCheck.provider(CoreModule_ProvideChaptersCacheFactory.create(coreModule, this.provideGlobalCoroutineScopeProvider));
            // Wired after both caches because it takes their providers. The three course use case
            // accessors all read this one cached repository.
            this.provideCoursesRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideCoursesRepositoryFactory.create(coreModule, this.providesDLApiResolverProvider, this.provideErrorTrackerProvider, this.provideCoursesCacheProvider, this.provideChaptersCacheProvider));
            this.provideWatchBundleRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideWatchBundleRepositoryFactory.create(coreModule, this.providesDLApiResolverProvider, this.provideErrorTrackerProvider));
            this.providePlaybackRepositoryProvider = DoubleCheck.provider(CoreModule_ProvidePlaybackRepositoryFactory.create(coreModule, this.providesDLApiResolverProvider, this.provideErrorTrackerProvider));
            this.provideUserCourseProgressionRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideUserCourseProgressionRepositoryFactory.create(coreModule, this.providesDLApiResolverProvider));
            // Besides the resolver, this repository takes MCPreferenceManager. Resolving it
            // therefore also builds the preference manager if nothing else has yet.
            this.provideConcurrencyRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideConcurrencyRepositoryFactory.create(coreModule, this.providesDLApiResolverProvider, this.provideMcPreferenceManagerProvider));
            this.provideWatchListRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideWatchListRepositoryFactory.create(coreModule, this.provideDispatchersProvider, this.provideAuthMessengerProvider, this.provideProfileMessengerProvider, this.providesDLApiResolverProvider));
            this.provideBrightcoveApiFactoryProvider = DoubleCheck.provider(CoreModule_ProvideBrightcoveApiFactoryFactory.create(coreModule, this.providesApplicationContextProvider, this.provideInterceptorsFactoryProvider, this.provideResponseHandlerProvider));
            this.provideBrightcoveRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideBrightcoveRepositoryFactory.create(coreModule, this.provideDispatchersProvider, this.provideBrightcoveApiFactoryProvider, this.provideErrorTrackerProvider));
            this.provideAppRatingRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideAppRatingRepositoryFactory.create(coreModule, this.provideDispatchersProvider, this.provideMcPreferenceManagerProvider, this.provideDeviceInfoProvider, this.provideAuthMessengerProvider, this.provideAuthDataManagerProvider));
            // Comes last because it depends on McAnalytics and on the use case provider, both
            // assigned above. Like UserManager, it receives the unwrapped use case factory.
            this.providesUserTraitsLoggerProvider = DoubleCheck.provider(CoreModule_ProvidesUserTraitsLoggerFactory.create(coreModule, this.provideDispatchersProvider, this.provideMcAnalyticsProvider, this.provideAuthMessengerProvider, this.provideAuthDataManagerProvider, this.providesUserAndSubscriptionProductsUseCaseProvider));
        }

        @Override
        public GetCourseAndUserCourseUseCase provideCourseAndUserCourseUseCase() {
            // Builds a new use case on every call instead of caching one. Dispatchers come from
            // the factory's static method applied to the module, not from
            // provideDispatchersProvider. The courses and progression repositories come from their
            // cached providers, so repeated calls return new use cases around the same
            // repositories.
            return CoreModule_ProvidesCourseAndUserCourseUseCaseFactory.providesCourseAndUserCourseUseCase(coreComponentImpl.coreModule, CoreModule_ProvideDispatchersFactory.provideDispatchers(coreComponentImpl.coreModule), this.provideCoursesRepositoryProvider.get(), this.provideUserCourseProgressionRepositoryProvider.get());
        }

        @Override
        public GetCourseDetailsUseCase providesCourseDetailsUseCase() {
            // Same pattern with a single repository: each call returns a new use case that shares
            // the cached CoursesRepository.
            return CoreModule_ProvidesCourseDetailsUseCaseFactory.providesCourseDetailsUseCase(coreComponentImpl.coreModule, CoreModule_ProvideDispatchersFactory.provideDispatchers(coreComponentImpl.coreModule), this.provideCoursesRepositoryProvider.get());
        }

        @Override
        public GetCoursesIndexUseCase providesGetCoursesIndexUseCase() {
            // A new use case per call. No dispatchers are passed here, only the cached
            // CoursesRepository.
            return CoreModule_ProvidesGetCoursesIndexUseCaseFactory.providesGetCoursesIndexUseCase(coreComponentImpl.coreModule, this.provideCoursesRepositoryProvider.get());
        }

        @Override
        public RemoteDocumentRepository provideRemoteDocumentsRepository() {
            // RemoteDocumentRepository has no provider field. Each call asks the factory for one,
            // built around the cached API resolver.
            return CoreModule_ProvideRemoteDocumentsRepositoryFactory.provideRemoteDocumentsRepository(coreComponentImpl.coreModule, this.providesDLApiResolverProvider.get());
        }

        @Override
        public RouterRepository provideRouterRepository() {
            // Also not stored: each call builds a RouterRepository from the cached DeviceInfo and
            // AppAuthorizer.
            return CoreModule_ProvideRouterRepositoryFactory.provideRouterRepository(coreComponentImpl.coreModule, this.provideDeviceInfoProvider.get(), this.provideAppAuthorizerProvider.get());
        }

        @Override
        public SubscriptionsRepository provideSubscriptionsRepository() {
            // Calls the factory's static method instead of reading
            // provideSubscriptionsRepositoryProvider, so this component never holds a
            // SubscriptionsRepository. Both paths pass the same cached API resolver.
            return CoreModule_ProvideSubscriptionsRepositoryFactory.provideSubscriptionsRepository(coreComponentImpl.coreModule, this.providesDLApiResolverProvider.get());
        }

        @Override
        public CoroutineScope provideGlobalCoroutineScope() {
            // Goes straight to the factory's static method with the module. This component keeps
            // no copy of the scope it returns.
            return CoreModule_ProvideGlobalCoroutineScopeFactory.provideGlobalCoroutineScope(coreComponentImpl.coreModule);
        }

        @Override
        public ExperimentResolver provideExperimentResolver() {
            // Returns a new ExperimentResolver per call, each wrapping the one cached
            // ExperimentsRepository. If nothing has requested that repository yet, this call
            // builds it and its chain, McAnalytics included.
            return CoreModule_ProvideExperimentResolverFactory.provideExperimentResolver(coreComponentImpl.coreModule, this.provideExperimentsRepositoryProvider.get());
        }

        @Override
        public Moshi provideMoshi() {
            return this.provideMoshiProvider.get();
        }

        @Override
        public CustomLocale provideCustomLocale() {
            return this.provideCustomLocaleProvider.get();
        }

        @Override
        public MCPreferenceManager getPreferenceManager() {
            // The cached preference manager. The first call here, or any earlier request for
            // something that depends on it, builds it.
            return this.provideMcPreferenceManagerProvider.get();
        }

        @Override
        public Context getContext() {
            // Reads from the module through the factory's static method. The stored
            // providesApplicationContextProvider is not consulted.
            return CoreModule_ProvidesApplicationContextFactory.providesApplicationContext(coreComponentImpl.coreModule);
        }

        @Override
        public SharedPreferences getSharedPrefs() {
            // The SharedPreferences derived from MCPreferenceManager, not the separate one given
            // to CustomLocale and UserManager.
            return this.provideSharedPreferencesProvider.get();
        }

        @Override
        public AnalyticsDebugger provideAnalyticsDebugger() {
            return this.providesAnalyticsDebuggerProvider.get();
        }

        @Override
        public McAnalytics getMcAnalytics() {
            // The first call builds the dependencies of McAnalytics. These reach through
            // ProfileMessenger and ProfilesRepository into the API resolver, the interceptors and
            // the profile data store.
            return this.provideMcAnalyticsProvider.get();
        }

        @Override
        public MCUrlProvider provideUrlProvider() {
            return this.provideUrlProvider.get();
        }

        @Override
        public InterceptorsFactory provideInterceptorsFactory() {
            // The same cached InterceptorsFactory instance that the API resolver and the other API
            // factories are built with.
            return this.provideInterceptorsFactoryProvider.get();
        }

        @Override
        public AuthMessenger provideAuthMessenger() {
            return this.provideAuthMessengerProvider.get();
        }

        @Override
        public DeviceInfo getDeviceInfo() {
            return this.provideDeviceInfoProvider.get();
        }

        @Override
        public AudioManager provideAudioManager() {
            return this.provideAudioManagerProvider.get();
        }

        @Override
        public ResponseHandler provideResponseHandler() {
            return this.provideResponseHandlerProvider.get();
        }

        @Override
        public ErrorTracker provideErrorTracker() {
            return this.provideErrorTrackerProvider.get();
        }

        @Override
        public ProfilesDataStore provideProfilesDataStore() {
            return this.provideProfileDataStoreProvider.get();
        }

        @Override
        public ProfilesRepository provideProfilesRepository() {
            return this.provideProfilesRepositoryProvider.get();
        }

        @Override
        public ProfileMessenger provideProfileMessenger() {
            return this.provideProfileMessengerProvider.get();
        }

        @Override
        public ExperimentsRepository provideExperimentsRepository() {
            return this.provideExperimentsRepositoryProvider.get();
        }

        @Override
        public ExperiencePreferenceManager getExperiencePreferenceManager() {
            return this.provideExperiencePreferenceManagerProvider.get();
        }

        @Override
        public MediaPreferences getMediaPrefs() {
            return this.provideMediaPrefsProvider.get();
        }

        @Override
        public CoreRepository provideCoreRepository() {
            return this.provideCoreRepositoryProvider.get();
        }

        @Override
        public AppRatingRepository provideAppRatingRepository() {
            return this.provideAppRatingRepositoryProvider.get();
        }

        @Override
        public UserRepository provideUserRepository() {
            return this.provideUserRepositoryProvider.get();
        }

        @Override
        public UserAndSubscriptionProductsUseCase providesUserAndSubscriptionProductsUseCase() {
            // Builds the use case inline instead of reading
            // providesUserAndSubscriptionProductsUseCaseProvider. Dispatchers come through the
            // static method and SubscriptionsRepository through provideSubscriptionsRepository().
            // Each call therefore yields a new use case and a new subscriptions repository, while
            // CoreRepository and UserRepository are the cached ones.
            return CoreModule_ProvidesUserAndSubscriptionProductsUseCaseFactory.providesUserAndSubscriptionProductsUseCase(coreComponentImpl.coreModule, CoreModule_ProvideDispatchersFactory.provideDispatchers(coreComponentImpl.coreModule), this.provideCoreRepositoryProvider.get(), this.provideUserRepositoryProvider.get(), provideSubscriptionsRepository());
        }

        @Override
        public UserManager provideUserManager() {
            return this.provideUserManagerProvider.get();
        }

        @Override
        public AuthApiFactory provideAuthApiFactory() {
            return this.provideAuthApiFactoryProvider.get();
        }

        @Override
        public RequestManager provideGlide() {
            return this.provideGlideProvider.get();
        }

        @Override
        public ExternalAppsManager provideExternalAppsManager() {
            return this.provideExternalAppsManagerProvider.get();
        }

        @Override
        public UserTraitsLogger provideUserTraitsLogger() {
            return this.providesUserTraitsLoggerProvider.get();
        }

        @Override
        public ProfileManager provideProfileManager() {
            // ProfileManager depends only on UserRepository. Resolving it first builds
            // UserRepository and, through it, ProfilesRepository.
            return this.provideProfileManagerProvider.get();
        }

        @Override
        public ExperienceMessenger provideExperienceMessenger() {
            return this.provideExperienceMessengerProvider.get();
        }

        @Override
        public SubscriptionMessenger provideSubscriptionMessenger() {
            return this.provideSubscriptionMessengerProvider.get();
        }

        @Override
        public CoursesRepository provideCoursesRepository() {
            return this.provideCoursesRepositoryProvider.get();
        }

        @Override
        public WatchBundleRepository provideWatchBundleRepository() {
            return this.provideWatchBundleRepositoryProvider.get();
        }

        @Override
        public PlaybackRepository providePlaybackRepository() {
            return this.providePlaybackRepositoryProvider.get();
        }

        @Override
        public UserCourseProgressionRepository provideUserCourseProgressionRepository() {
            return this.provideUserCourseProgressionRepositoryProvider.get();
        }

        @Override
        public PlaybackConcurrencyRepository provideConcurrencyRepository() {
            return this.provideConcurrencyRepositoryProvider.get();
        }

        @Override
        public WatchListRepository provideWatchListRepository() {
            // WatchListRepository takes ProfileMessenger, so the profile chain is built together
            // with it when needed.
            return this.provideWatchListRepositoryProvider.get();
        }

        @Override
        public ApiResolver provideDLApiResolver() {
            return this.providesDLApiResolverProvider.get();
        }

        @Override
        public AuthDataManager provideAuthDataManager() {
            return this.provideAuthDataManagerProvider.get();
        }

        @Override
        public MasterClassApi provideMasterClassApi() {
            return this.provideMasterClassApiProvider.get();
        }

        @Override
        public BrightcoveRepository provideBrightcoveRepository() {
            // Built through its own API factory, which needs the interceptors and ResponseHandler.
            // Every link is cached, so repeated calls return the same repository.
            return this.provideBrightcoveRepositoryProvider.get();
        }

        /**
         * initialize reads only its parameter, while the accessors read the coreModule field
         * through coreComponentImpl. Once these three steps finish, the module and every provider
         * field are set before the constructor returns.
         */
        private CoreComponentImpl(CoreModule coreModule) {
            this.coreComponentImpl = this;
            this.coreModule = coreModule;
            initialize(coreModule);
        }

        /**
         * build() calls this overload with 0. The value is ignored.
         */
        public CoreComponentImpl(CoreModule coreModule, int ignored) {
            this(coreModule);
        }

        /**
         * Final and set once in the private constructor. The accessors that bypass stored
         * providers pass this module to the factories' static methods.
         */
        private final CoreModule coreModule;
    }
}
