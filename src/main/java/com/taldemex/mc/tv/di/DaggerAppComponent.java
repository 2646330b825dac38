/*
 * Builds the TV app's dependency graph from an AppModule and a CoreComponent, then fills
 * activities and fragments with what they need. The Builder collects both inputs and checks them,
 * and the component's constructor runs initialize once to wire one Provider per binding in
 * dependency order. Bindings that come from the CoreComponent are fetched again on every get.
 * AppModule bindings wrapped in DoubleCheck are built once per component, and the rest are rebuilt
 * on each get. The inject overloads take McAnalytics straight from the CoreComponent and take the
 * single ViewModelFactory from its scoped provider.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import android.content.Context;
import android.media.AudioManager;

import androidx.lifecycle.ViewModel;

import com.evvaria.contracts.DeviceInfo;
import com.evvaria.contracts.api.InterceptorsFactory;
import com.evvaria.contracts.api.MCUrlProvider;
import com.evvaria.contracts.auth.AuthDataManager;
import com.evvaria.contracts.auth.AuthMessenger;
import com.evvaria.contracts.coroutines.DispatcherProvider;
import com.evvaria.contracts.error.ErrorTracker;
import com.evvaria.contracts.user.ProfileMessenger;
import com.evvaria.data.algolia.AlgoliaClient;
import com.evvaria.data.brightcove.BrightcoveRepository;
import com.evvaria.data.repository.account.UserRepository;
import com.evvaria.data.repository.contentrow.ContentRowCache;
import com.evvaria.data.repository.contentrow.ContentRowRepository;
import com.evvaria.data.repository.courses.CoursesRepository;
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository;
import com.evvaria.data.repository.experiments.ExperimentResolver;
import com.evvaria.data.repository.profile.ProfileManager;
import com.evvaria.data.repository.profile.ProfilesDataStore;
import com.evvaria.data.repository.profile.ProfilesRepository;
import com.evvaria.data.repository.search.AlgoliaSearchRepository;
import com.evvaria.data.repository.search.SearchConfigRepository;
import com.evvaria.data.repository.watchlist.WatchListRepository;
import com.evvaria.data.rest.ApiResolver;
import com.mc.analytics.McAnalytics;
import com.mc.analytics.debugger.AnalyticsDebugger;
import com.mc.auth.MCAuthenticator;
import com.mc.auth.api.AuthApiFactory;
import com.mc.auth.api.ShortCodeApiFactory;
import com.mc.core.auth.UserManager;
import com.mc.core.contentrow.mapper.ContentRowMapperFactory;
import com.mc.core.data.CoreRepository;
import com.mc.core.di.CoreComponent;
import com.mc.core.domain.contentrow.ContentRowsDomain;
import com.mc.core.domain.courses.GetCourseAndUserCourseUseCase;
import com.mc.core.domain.search.GetCoursesIndexUseCase;
import com.mc.core.experience.ExperienceMessenger;
import com.mc.core.experience.ExperiencePreferenceManager;
import com.mc.core.experience.MCExperienceManager;
import com.mc.core.model.video.MediaPreferences;
import com.mc.core.performance.PerformanceTracker;
import com.mc.core.profile.AppLaunchRedirectHelper;
import com.mc.graphql.model.client.puchase.IabProvider;
import com.mc.utils.api.ResponseHandler;
import com.mc.utils.i18n.CustomLocale;
import com.mc.utils.prefs.MCPreferenceManager;
import com.taldemex.mc.tv.MasterClassTvApp;
import com.taldemex.mc.tv.ui.BaseFragmentActivity;
import com.taldemex.mc.tv.ui.BaseFragmentActivity_MembersInjector;
import com.taldemex.mc.tv.ui.auth.LoginActivity;
import com.taldemex.mc.tv.ui.auth.LoginActivity_MembersInjector;
import com.taldemex.mc.tv.ui.auth.create.CreateAccountActivity;
import com.taldemex.mc.tv.ui.auth.create.CreateAccountActivity_MembersInjector;
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity;
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity_MembersInjector;
import com.taldemex.mc.tv.ui.course.CourseActivity;
import com.taldemex.mc.tv.ui.course.CourseActivity_MembersInjector;
import com.taldemex.mc.tv.ui.course.CourseFragment;
import com.taldemex.mc.tv.ui.course.CourseFragment_MembersInjector;
import com.taldemex.mc.tv.ui.course.GetTvCdpContentUseCase;
import com.taldemex.mc.tv.ui.course.GetTvCdpUiCardsUseCase;
import com.taldemex.mc.tv.ui.debug.env.DebugInfoFragment;
import com.taldemex.mc.tv.ui.debug.env.EnvSelectionFragment;
import com.taldemex.mc.tv.ui.debug.env.analyticsdebugger.AnalyticsDebuggerActivity;
import com.taldemex.mc.tv.ui.main.MainActivity;
import com.taldemex.mc.tv.ui.main.MainActivity_MembersInjector;
import com.taldemex.mc.tv.ui.main.NavigationEvents;
import com.taldemex.mc.tv.ui.main.discover.DiscoverFragment;
import com.taldemex.mc.tv.ui.main.discover.DiscoverFragment_MembersInjector;
import com.taldemex.mc.tv.ui.main.discover.DiscoverViewModel;
import com.taldemex.mc.tv.ui.main.discover.DiscoverViewModel_Factory;
import com.taldemex.mc.tv.ui.main.discover.GetTvHomeFeedUseCase;
import com.taldemex.mc.tv.ui.main.library.LibraryFragment;
import com.taldemex.mc.tv.ui.main.library.LibraryFragment_MembersInjector;
import com.taldemex.mc.tv.ui.main.profile.AppInfoFragment;
import com.taldemex.mc.tv.ui.main.profile.BaseProfileSettingsFragment;
import com.taldemex.mc.tv.ui.main.profile.BaseProfileSettingsFragment_MembersInjector;
import com.taldemex.mc.tv.ui.main.profile.HelpAndSupportFragment;
import com.taldemex.mc.tv.ui.main.profile.LogoutFragment;
import com.taldemex.mc.tv.ui.main.profile.PrivacyAndTermsFragment;
import com.taldemex.mc.tv.ui.main.profile.ProfileFragment;
import com.taldemex.mc.tv.ui.main.profile.ProfileFragment_MembersInjector;
import com.taldemex.mc.tv.ui.main.profile.ProfileTabFragment;
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerActivity;
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerActivity_MembersInjector;
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerFragment;
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerFragment_MembersInjector;
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity;
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity_MembersInjector;
import com.taldemex.mc.tv.ui.settings.SettingsActivity;
import com.taldemex.mc.tv.ui.settings.SettingsActivity_MembersInjector;
import com.taldemex.mc.tv.ui.settings.SettingsFragment;
import com.taldemex.mc.tv.ui.settings.SettingsFragment_AccountFragment_MembersInjector;
import com.taldemex.mc.tv.ui.settings.SettingsFragment_MembersInjector;
import com.taldemex.mc.tv.ui.splash.SplashActivity;
import com.taldemex.mc.tv.ui.splash.SplashActivity_MembersInjector;
import com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity;
import com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity_MembersInjector;
import com.taldemex.mc.tv.ui.video.trailer.TrailerPlayerActivity;
import com.taldemex.mc.tv.ui.video.trailer.TrailerPlayerActivity_MembersInjector;
import com.taldemex.mc.tv.ui.vm.ViewModelFactory;
import com.taldemex.mc.tv.ui.vm.ViewModelFactory_Factory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds the Builder and the component implementation. The private constructor means the outer
 * class is never instantiated, so builder() is the only way in.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder, so two builds give two separate graphs, each with its own set
   * of DoubleCheck-scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the two inputs until build(). The setters can be called in any order, and calling one
   * twice keeps the last value passed.
   */
  public static final class Builder {
    /**
     * Receives the module whose methods back every AppModule_* factory that initialize wires. It
     * stays null until appModule(...) is called.
     */
    private AppModule appModule;

    /**
     * Receives the graph that supplies every binding this component does not build itself. It is
     * handed unchanged to the component and to each provider class.
     */
    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException right here when given null, so a null
     * module fails at the setter rather than later in build(). Returning this allows chained
     * calls.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The instance passed here becomes the one CoreComponent
     * that every provider class and inject helper of the built component reads from.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    /**
     * Both fields start null, so a setter that was never called leaves null in place for Preconditions.checkBuilderRequirement.
     * Both inputs go through Preconditions.checkBuilderRequirement before the constructor runs initialize.
     */
    public AppComponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException naming the class when the
      // value is null. The module is checked first, so when neither setter was called the error
      // names AppModule and the CoreComponent check is never reached.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The constructor only wires Provider objects. No module method and no CoreComponent getter
      // has run by the time the component is returned.
      return new AppComponentImpl(appModule, coreComponent);
    }
  }

  /**
   * Each Provider field is assigned once in initialize and never reassigned afterwards. Scoped
   * instances live inside the DoubleCheck wrappers held by these fields, so they are shared for as
   * long as this component object is kept, and a second component has its own copies.
   */
  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so the module's dispatcher method runs on every get. This is the
     * most widely shared input: nine factories in initialize receive it.
     */
    private Provider<DispatcherProvider> provideDispatchersProvider;

    /**
     * Declared with the other fields but only assigned in initialize, directly before the purchase
     * binding that is its first consumer. The content-row mapper and CDP UI-cards bindings also
     * read it, further down.
     */
    private Provider<Context> getContextProvider;

    /**
     * Scoped, so DiscoverViewModel and ViewModelFactory, the two consumers, receive the same
     * MasterClassTvApp object once it has been created.
     */
    private Provider<MasterClassTvApp> provideTvAppProvider;

    private Provider<DeviceInfo> getDeviceInfoProvider;

    private Provider<ErrorTracker> provideErrorTrackerProvider;

    private Provider<ExperimentResolver> provideExperimentResolverProvider;

    private Provider<MCUrlProvider> provideUrlProvider;

    private Provider<AuthDataManager> provideAuthDataManagerProvider;

    private Provider<ResponseHandler> provideResponseHandlerProvider;

    private Provider<AuthApiFactory> provideAuthApiFactoryProvider;

    private Provider<InterceptorsFactory> provideInterceptorsFactoryProvider;

    private Provider<ShortCodeApiFactory> provideShortCodeApiFactoryProvider;

    private Provider<AuthMessenger> provideAuthMessengerProvider;

    private Provider<ExperiencePreferenceManager> getExperiencePreferenceManagerProvider;

    private Provider<ApiResolver> provideDLApiResolverProvider;

    private Provider<ExperienceMessenger> provideExperienceMessengerProvider;

    /**
     * Used only for wiring the factories in initialize. The inject helpers do not go through this
     * provider and call coreComponent.getMcAnalytics() directly.
     */
    private Provider<McAnalytics> getMcAnalyticsProvider;

    private Provider<MCExperienceManager> provideExperienceManagerProvider;

    private Provider<MCAuthenticator> provideAuthenticatorProvider;

    private Provider<CoreRepository> provideCoreRepositoryProvider;

    private Provider<CoursesRepository> provideCoursesRepositoryProvider;

    private Provider<BrightcoveRepository> provideBrightcoveRepositoryProvider;

    private Provider<IabProvider> providePurchaseInterfaceProvider;

    private Provider<UserCourseProgressionRepository> provideUserCourseProgressionRepositoryProvider;

    /**
     * Scoped, so the NavigationEvents object given to MainActivity by injectMainActivity is the
     * same one every DiscoverViewModel receives from this component.
     */
    private Provider<NavigationEvents> provideNavigationEventsProvider;

    private Provider<CustomLocale> provideCustomLocaleProvider;

    private Provider<PerformanceTracker> providesPerformanceTrackerProvider;

    /**
     * Scoped cache reached only through contentRowRepositoryProvider, so at most one cache exists
     * per component.
     */
    private Provider<ContentRowCache> providesContentRowCacheProvider;

    private Provider<ProfileMessenger> provideProfileMessengerProvider;

    private Provider<ContentRowRepository> contentRowRepositoryProvider;

    private Provider<ContentRowsDomain> providesContentRowsDomainProvider;

    private Provider<ContentRowMapperFactory> provideContentRowMapperProvider;

    /**
     * Unscoped: every get runs the module method again and returns a fresh home-feed use case.
     */
    private Provider<GetTvHomeFeedUseCase> providesTvHomeFeedUseCaseProvider;

    private Provider<GetCourseAndUserCourseUseCase> provideCourseAndUserCourseUseCaseProvider;

    /**
     * Unscoped, so each get builds a new DiscoverViewModel. The only route to it from outside
     * initialize is the ViewModel map.
     */
    private Provider<DiscoverViewModel> discoverViewModelProvider;

    /**
     * An InstanceFactory returns the one map object passed to it on every get, so all readers
     * share that map and its single entry.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<MCPreferenceManager> getPreferenceManagerProvider;

    private Provider<MediaPreferences> getMediaPrefsProvider;

    private Provider<AnalyticsDebugger> provideAnalyticsDebuggerProvider;

    private Provider<AudioManager> provideAudioManagerProvider;

    private Provider<ProfilesRepository> provideProfilesRepositoryProvider;

    private Provider<ProfileManager> provideProfileManagerProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ProfilesDataStore> provideProfilesDataStoreProvider;

    private Provider<AppLaunchRedirectHelper> provideAppLaunchRedirectHelperProvider;

    private Provider<WatchListRepository> provideWatchListRepositoryProvider;

    private Provider<GetTvCdpContentUseCase> providesTvCdpContentUseCaseProvider;

    private Provider<GetTvCdpUiCardsUseCase> providesTvCdpUiCardsUseCaseProvider;

    private Provider<GetCoursesIndexUseCase> providesGetCoursesIndexUseCaseProvider;

    private Provider<AlgoliaClient> providesAlgoliaSearchClientProvider;

    private Provider<SearchConfigRepository> provideSearchConfigRepositoryProvider;

    private Provider<AlgoliaSearchRepository> provideAlgoliaSearchRepositoryV2Provider;

    /**
     * Scoped, so every injected activity and fragment of this component receives the same
     * ViewModelFactory. Every inject helper except the AnalyticsDebuggerActivity and
     * BaseFragmentActivity ones reads it.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Kept so the inject helpers can call getMcAnalytics() at injection time. The provider classes
     * keep their own references instead of reading this field.
     */
    private final CoreComponent coreComponent;

    private AppComponentImpl(AppModule appModule, CoreComponent coreComponentParam) {
      // Assigned before initialize runs. initialize works from the parameter, but the inject
      // helpers, which run later, depend on this field.
      this.coreComponent = coreComponentParam;
      initialize(appModule, coreComponentParam);
    }

    /**
     * Each factory keeps the Provider references it receives when it is created. A field therefore
     * has to be assigned before any line that passes it on, or the consumer captures null. For
     * example, the short-code API factory takes the dispatcher, URL and interceptor providers, and
     * all three are assigned on earlier lines. Nothing is built here: only Provider objects are
     * created, and the CoreComponent is not called.
     */
    private void initialize(final AppModule appModule, final CoreComponent coreComponentParam) {
      // Assigned first because nine later bindings take it as an input.
      this.provideDispatchersProvider = AppModule_ProvideDispatchersFactory.create(appModule);
      // DoubleCheck caches the result: the first get calls the module, and later gets return that
      // object. Its locking makes concurrent first calls agree on a single instance.
      this.provideTvAppProvider = DoubleCheck.provider(AppModule_ProvideTvAppFactory.create(appModule));
      // These CoreComponent wrappers only store the component. No core binding is fetched until
      // something calls get on them.
      this.getDeviceInfoProvider = new GetDeviceInfoProvider(coreComponentParam);
      this.provideErrorTrackerProvider = new ProvideErrorTrackerProvider(coreComponentParam);
      this.provideExperimentResolverProvider = new ProvideExperimentResolverProvider(coreComponentParam);
      this.provideUrlProvider = new ProvideUrlProviderProvider(coreComponentParam);
      this.provideAuthDataManagerProvider = new ProvideAuthDataManagerProvider(coreComponentParam);
      this.provideResponseHandlerProvider = new ProvideResponseHandlerProvider(coreComponentParam);
      this.provideAuthApiFactoryProvider = new ProvideAuthApiFactoryProvider(coreComponentParam);
      this.provideInterceptorsFactoryProvider = new ProvideInterceptorsFactoryProvider(coreComponentParam);
      // Scoped, and its only consumer is the authenticator binding two statements below.
      this.provideShortCodeApiFactoryProvider = DoubleCheck.provider(AppModule_ProvideShortCodeApiFactoryFactory.create(appModule, provideDispatchersProvider, provideUrlProvider, provideInterceptorsFactoryProvider));
      this.provideAuthMessengerProvider = new ProvideAuthMessengerProvider(coreComponentParam);
      this.getExperiencePreferenceManagerProvider = new GetExperiencePreferenceManagerProvider(coreComponentParam);
      this.provideDLApiResolverProvider = new ProvideDLApiResolverProvider(coreComponentParam);
      this.provideExperienceMessengerProvider = new ProvideExperienceMessengerProvider(coreComponentParam);
      this.getMcAnalyticsProvider = new GetMcAnalyticsProvider(coreComponentParam);
      // All six inputs are assigned above this point. The authenticator binding on the next line
      // is the only consumer, so this manager is reached only through it.
      this.provideExperienceManagerProvider = DoubleCheck.provider(AppModule_ProvideExperienceManagerFactory.create(appModule, provideDispatchersProvider, getExperiencePreferenceManagerProvider, provideDLApiResolverProvider, provideAuthMessengerProvider, provideExperienceMessengerProvider, getMcAnalyticsProvider));
      // Needs the short-code factory and the experience manager, so it has to stay below both.
      // ViewModelFactory is its only consumer.
      this.provideAuthenticatorProvider = DoubleCheck.provider(AppModule_ProvideAuthenticatorFactory.create(appModule, provideAuthDataManagerProvider, provideResponseHandlerProvider, provideAuthApiFactoryProvider, provideShortCodeApiFactoryProvider, provideAuthMessengerProvider, provideExperienceManagerProvider));
      this.provideCoreRepositoryProvider = new ProvideCoreRepositoryProvider(coreComponentParam);
      this.provideCoursesRepositoryProvider = new ProvideCoursesRepositoryProvider(coreComponentParam);
      this.provideBrightcoveRepositoryProvider = new ProvideBrightcoveRepositoryProvider(coreComponentParam);
      // Assigned here, just before the purchase binding on the next statement reads it.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      // Scoped purchase interface built from the Context. ViewModelFactory is its only consumer.
      this.providePurchaseInterfaceProvider = DoubleCheck.provider(AppModule_ProvidePurchaseInterfaceFactory.create(appModule, getContextProvider));
      this.provideUserCourseProgressionRepositoryProvider = new ProvideUserCourseProgressionRepositoryProvider(coreComponentParam);
      // Scoped with no inputs, so it can sit anywhere before its first reader,
      // DiscoverViewModel_Factory.
      this.provideNavigationEventsProvider = DoubleCheck.provider(AppModule_ProvideNavigationEventsFactory.create(appModule));
      this.provideCustomLocaleProvider = new ProvideCustomLocaleProvider(coreComponentParam);
      // Scoped, no inputs. DiscoverViewModel and ViewModelFactory share this tracker.
      this.providesPerformanceTrackerProvider = DoubleCheck.provider(AppModule_ProvidesPerformanceTrackerFactory.create(appModule));
      // Has to come before the content-row repository on the statement after next, which captures
      // it.
      this.providesContentRowCacheProvider = DoubleCheck.provider(AppModule_ProvidesContentRowCacheFactory.create(appModule));
      this.provideProfileMessengerProvider = new ProvideProfileMessengerProvider(coreComponentParam);
      // Scoped. It combines the cache above with the dispatcher, API resolver, auth messenger and
      // profile messenger. The content-rows domain and ViewModelFactory both read it.
      this.contentRowRepositoryProvider = DoubleCheck.provider(AppModule_ContentRowRepositoryFactory.create(appModule, provideDispatchersProvider, provideDLApiResolverProvider, providesContentRowCacheProvider, provideAuthMessengerProvider, provideProfileMessengerProvider));
      // Scoped domain built on the repository from the previous statement. The home-feed use case
      // is its only consumer.
      this.providesContentRowsDomainProvider = DoubleCheck.provider(AppModule_ProvidesContentRowsDomainFactory.create(appModule, provideDispatchersProvider, contentRowRepositoryProvider, getMcAnalyticsProvider, provideCoursesRepositoryProvider));
      // Scoped mapper built from the locale and the Context. The home-feed use case is its only
      // consumer.
      this.provideContentRowMapperProvider = DoubleCheck.provider(AppModule_ProvideContentRowMapperFactory.create(appModule, provideCustomLocaleProvider, getContextProvider));
      // This factory result is not passed through DoubleCheck.provider, while most of its neighbours are. The
      // same holds for the dispatchers binding, the DiscoverViewModel binding and the two CDP
      // use-case bindings. Keep each binding's wrapping as it is when moving lines around.
      this.providesTvHomeFeedUseCaseProvider = AppModule_ProvidesTvHomeFeedUseCaseFactory.create(appModule, provideDispatchersProvider, provideCoursesRepositoryProvider, providesContentRowsDomainProvider, provideContentRowMapperProvider);
      // Core-backed use case. It has to be assigned before DiscoverViewModel_Factory on the next
      // statement captures it.
      this.provideCourseAndUserCourseUseCaseProvider = new ProvideCourseAndUserCourseUseCaseProvider(coreComponentParam);
      // Not wrapped in DoubleCheck: each get calls the factory again with these eight providers
      // and returns a new view model.
      this.discoverViewModelProvider = DiscoverViewModel_Factory.create(provideDispatchersProvider, provideTvAppProvider, provideNavigationEventsProvider, provideCustomLocaleProvider, getMcAnalyticsProvider, providesPerformanceTrackerProvider, providesTvHomeFeedUseCaseProvider, provideCourseAndUserCourseUseCaseProvider);
      // Capacity 2 leaves room for the one entry added below without resizing. A LinkedHashMap
      // also keeps entries in the order they are put.
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders = new LinkedHashMap<>(2);
      // Throws NullPointerException with the message "provider" rather than storing a null value
      // under the DiscoverViewModel key.
      if (discoverViewModelProvider == null) {
        throw new NullPointerException("provider");
      }
      // The raw Provider cast lets a provider typed for DiscoverViewModel be stored where the map
      // expects Provider<ViewModel>.
      viewModelProviders.put(DiscoverViewModel.class, (Provider) discoverViewModelProvider);
      // The map is wrapped in an InstanceFactory and stored in a single field, so it can be passed to
      // ViewModelFactory_Factory alongside the other providers.
      this.mapOfClassOfAndProviderOfViewModelProvider = InstanceFactory.create(viewModelProviders);
      // From here down to ProfilesDataStore, the core-backed providers feed only ViewModelFactory,
      // except ProfileManager, which the redirect helper also reads.
      this.provideUserManagerProvider = new ProvideUserManagerProvider(coreComponentParam);
      this.getPreferenceManagerProvider = new GetPreferenceManagerProvider(coreComponentParam);
      this.getMediaPrefsProvider = new GetMediaPrefsProvider(coreComponentParam);
      this.provideAnalyticsDebuggerProvider = new ProvideAnalyticsDebuggerProvider(coreComponentParam);
      this.provideAudioManagerProvider = new ProvideAudioManagerProvider(coreComponentParam);
      this.provideProfilesRepositoryProvider = new ProvideProfilesRepositoryProvider(coreComponentParam);
      this.provideProfileManagerProvider = new ProvideProfileManagerProvider(coreComponentParam);
      this.provideUserRepositoryProvider = new ProvideUserRepositoryProvider(coreComponentParam);
      this.provideProfilesDataStoreProvider = new ProvideProfilesDataStoreProvider(coreComponentParam);
      // Scoped helper that takes the profile-manager provider assigned a few statements above.
      this.provideAppLaunchRedirectHelperProvider = DoubleCheck.provider(AppModule_ProvideAppLaunchRedirectHelperFactory.create(appModule, provideProfileManagerProvider));
      // The CDP content use case on the next statement is the only consumer of this provider.
      this.provideWatchListRepositoryProvider = new ProvideWatchListRepositoryProvider(coreComponentParam);
      this.providesTvCdpContentUseCaseProvider = AppModule_ProvidesTvCdpContentUseCaseFactory.create(appModule, provideDispatchersProvider, provideCoreRepositoryProvider, provideCoursesRepositoryProvider, provideUserCourseProgressionRepositoryProvider, provideWatchListRepositoryProvider);
      // Builds a fresh UI-cards use case from the Context and error tracker on every get.
      this.providesTvCdpUiCardsUseCaseProvider = AppModule_ProvidesTvCdpUiCardsUseCaseFactory.create(appModule, getContextProvider, provideErrorTrackerProvider);
      // Core-backed, and read only by ViewModelFactory.
      this.providesGetCoursesIndexUseCaseProvider = new ProvidesGetCoursesIndexUseCaseProvider(coreComponentParam);
      // First link of a chain of three scoped bindings: the Algolia client reads this config
      // repository, and the V2 search repository reads the client. The three statements have to
      // stay in this order.
      this.provideSearchConfigRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSearchConfigRepositoryFactory.create(appModule, provideResponseHandlerProvider, provideDLApiResolverProvider, getDeviceInfoProvider));
      this.providesAlgoliaSearchClientProvider = DoubleCheck.provider(AppModule_ProvidesAlgoliaSearchClientFactory.create(appModule, provideSearchConfigRepositoryProvider, provideDispatchersProvider));
      // Scoped repository combining the Algolia client with the courses repository.
      // ViewModelFactory is its only consumer.
      this.provideAlgoliaSearchRepositoryV2Provider = DoubleCheck.provider(AppModule_ProvideAlgoliaSearchRepositoryV2Factory.create(appModule, providesAlgoliaSearchClientProvider, provideCoursesRepositoryProvider));
      // Assigned last because it takes 35 providers, the ViewModel map among them, and every one
      // must already be set. Scoping makes every inject helper hand out the same factory.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(provideDispatchersProvider, this.provideTvAppProvider, this.getDeviceInfoProvider, this.provideErrorTrackerProvider, this.provideExperimentResolverProvider, this.provideUrlProvider, this.provideAuthenticatorProvider, this.provideAuthDataManagerProvider, this.provideCoreRepositoryProvider, this.provideCoursesRepositoryProvider, this.provideBrightcoveRepositoryProvider, this.providePurchaseInterfaceProvider, this.provideUserCourseProgressionRepositoryProvider, this.mapOfClassOfAndProviderOfViewModelProvider, this.getMcAnalyticsProvider, this.provideUserManagerProvider, this.getPreferenceManagerProvider, this.getMediaPrefsProvider, this.provideNavigationEventsProvider, this.providesPerformanceTrackerProvider, this.provideCustomLocaleProvider, this.provideAnalyticsDebuggerProvider, this.provideAudioManagerProvider, this.contentRowRepositoryProvider, this.provideProfilesRepositoryProvider, this.provideProfileManagerProvider, this.provideUserRepositoryProvider, this.provideProfilesDataStoreProvider, this.provideAppLaunchRedirectHelperProvider, this.providesTvCdpContentUseCaseProvider, this.providesTvCdpUiCardsUseCaseProvider, this.providesGetCoursesIndexUseCaseProvider, this.provideCourseAndUserCourseUseCaseProvider, this.providesTvHomeFeedUseCaseProvider, this.provideAlgoliaSearchRepositoryV2Provider));
    }

    /**
     * The private helper runs and its returned instance is discarded. Java picks inject overloads
     * by the argument's declared type, so a subclass passed through a BaseFragmentActivity
     * reference gets only the base analytics field.
     */
    @Override
    public void inject(BaseFragmentActivity activity) {
      injectBaseFragmentActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(AuthOptionsActivity activity) {
      injectAuthOptionsActivity(activity);
    }

    @Override
    public void inject(CreateAccountActivity activity) {
      injectCreateAccountActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(SubscriptionPurchasesActivity activity) {
      injectSubscriptionPurchasesActivity(activity);
    }

    @Override
    public void inject(LessonPlayerActivity activity) {
      injectLessonPlayerActivity(activity);
    }

    @Override
    public void inject(TrailerPlayerActivity activity) {
      injectTrailerPlayerActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(AnalyticsDebuggerActivity activity) {
      injectAnalyticsDebuggerActivity(activity);
    }

    @Override
    public void inject(CourseActivity activity) {
      injectCourseActivity(activity);
    }

    @Override
    public void inject(ProfilePickerActivity activity) {
      injectProfilePickerActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * The body is empty, so calling this leaves the fragment exactly as it was.
     */
    @Override
    public void inject(DebugInfoFragment fragment) {
    }

    /**
     * Like the DebugInfoFragment overload, this sets nothing.
     */
    @Override
    public void inject(EnvSelectionFragment fragment) {
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(ProfileTabFragment fragment) {
      injectProfileTabFragment(fragment);
    }

    @Override
    public void inject(LogoutFragment fragment) {
      injectLogoutFragment(fragment);
    }

    @Override
    public void inject(AppInfoFragment fragment) {
      injectAppInfoFragment(fragment);
    }

    @Override
    public void inject(HelpAndSupportFragment fragment) {
      injectHelpAndSupportFragment(fragment);
    }

    @Override
    public void inject(PrivacyAndTermsFragment fragment) {
      injectPrivacyAndTermsFragment(fragment);
    }

    @Override
    public void inject(DiscoverFragment fragment) {
      injectDiscoverFragment(fragment);
    }

    @Override
    public void inject(LibraryFragment fragment) {
      injectLibraryFragment(fragment);
    }

    @Override
    public void inject(CourseFragment fragment) {
      injectCourseFragment(fragment);
    }

    @Override
    public void inject(ProfilePickerFragment fragment) {
      injectProfilePickerFragment(fragment);
    }

    @Override
    public void inject(BaseProfileSettingsFragment fragment) {
      injectBaseProfileSettingsFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment.AccountFragment fragment) {
      injectSettingsFragment_AccountFragment(fragment);
    }

    private AnalyticsDebuggerActivity injectAnalyticsDebuggerActivity(
        AnalyticsDebuggerActivity instance) {
      // McAnalytics is fetched from coreComponent on every injection and passed to checkNotNullFromComponent before it
      // is used. This is the same shape as the provider classes below.
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      return instance;
    }

    /**
     * The base-class member is set first, then the subclass's ViewModelFactory. Every activity
     * helper below follows this order.
     */
    private AuthOptionsActivity injectAuthOptionsActivity(AuthOptionsActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      AuthOptionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CourseActivity injectCourseActivity(CourseActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      CourseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets three members: base analytics, the ViewModelFactory, and the activity's own analytics
     * field.
     */
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      CreateAccountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A second getMcAnalytics call fills the activity's own field. Whether both fields end up
      // holding one object depends on what the CoreComponent returns.
      McAnalytics screenAnalytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(screenAnalytics);
      CreateAccountActivity_MembersInjector.injectAnalytics(instance, screenAnalytics);
      return instance;
    }

    /**
     * Same two-step shape as the course activity: base analytics, then the shared
     * ViewModelFactory.
     */
    private LessonPlayerActivity injectLessonPlayerActivity(LessonPlayerActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      LessonPlayerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The only helper that injects NavigationEvents. It reads the scoped provider, so this is the
     * same object DiscoverViewModel instances get.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      // Set before the ViewModelFactory, matching the base-first, then subclass, member order used
      // here.
      MainActivity_MembersInjector.injectNavigationEvents(instance, provideNavigationEventsProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ProfilePickerActivity injectProfilePickerActivity(ProfilePickerActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      ProfilePickerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Fetches analytics twice, once for the base field and once for SplashActivity's own field,
     * each checked for null separately.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Independent second fetch, so a null here fails with NullPointerException after the base
      // field and ViewModelFactory are already set.
      McAnalytics screenAnalytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(screenAnalytics);
      SplashActivity_MembersInjector.injectAnalytics(instance, screenAnalytics);
      return instance;
    }

    /**
     * Same three-member pattern as the splash and create-account helpers.
     */
    private SubscriptionPurchasesActivity injectSubscriptionPurchasesActivity(
        SubscriptionPurchasesActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      SubscriptionPurchasesActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Second fetch for this activity's own analytics field, checked separately from the base
      // one.
      McAnalytics screenAnalytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(screenAnalytics);
      SubscriptionPurchasesActivity_MembersInjector.injectAnalytics(instance, screenAnalytics);
      return instance;
    }

    /**
     * Base analytics first, then the ViewModelFactory, like the other player activity.
     */
    private TrailerPlayerActivity injectTrailerPlayerActivity(TrailerPlayerActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      TrailerPlayerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Fragments receive no McAnalytics. This one is filled through
     * BaseProfileSettingsFragment_MembersInjector rather than an injector of its own.
     */
    private AppInfoFragment injectAppInfoFragment(AppInfoFragment instance) {
      BaseProfileSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the analytics field that the base injector declares. Any subclass members stay
     * untouched.
     */
    private BaseFragmentActivity injectBaseFragmentActivity(BaseFragmentActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      return instance;
    }

    /**
     * Sets the factory field declared on the base settings type. The five profile-settings helpers
     * below share this call.
     */
    private BaseProfileSettingsFragment injectBaseProfileSettingsFragment(
        BaseProfileSettingsFragment instance) {
      BaseProfileSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the ViewModelFactory is injected. The fragment gets no analytics from this component.
     */
    private CourseFragment injectCourseFragment(CourseFragment instance) {
      CourseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Receives the same ViewModelFactory whose map holds the DiscoverViewModel provider.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      DiscoverFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Uses the shared profile-settings injector, like AppInfoFragment.
     */
    private HelpAndSupportFragment injectHelpAndSupportFragment(HelpAndSupportFragment instance) {
      BaseProfileSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * One field only: the shared scoped ViewModelFactory.
     */
    private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
      LibraryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Profile-settings subclass filled through the base injector.
     */
    private LogoutFragment injectLogoutFragment(LogoutFragment instance) {
      BaseProfileSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same base-injector route as the other profile-settings fragments.
     */
    private PrivacyAndTermsFragment injectPrivacyAndTermsFragment(PrivacyAndTermsFragment instance) {
      BaseProfileSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Has its own injector type, unlike ProfileTabFragment, which goes through the base settings
     * one.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the ViewModelFactory is set.
     */
    private ProfilePickerFragment injectProfilePickerFragment(ProfilePickerFragment instance) {
      ProfilePickerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Goes through BaseProfileSettingsFragment_MembersInjector, like LogoutFragment.
     */
    private ProfileTabFragment injectProfileTabFragment(ProfileTabFragment instance) {
      BaseProfileSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Base analytics, then the ViewModelFactory, like the other activities.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      McAnalytics analytics = coreComponent.getMcAnalytics();
      Preconditions.checkNotNullFromComponent(analytics);
      BaseFragmentActivity_MembersInjector.injectBaseMcAnalytics(instance, analytics);
      SettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Fragment helper with a single member and no analytics.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Uses the injector generated for the nested AccountFragment type, which sets only its
     * ViewModelFactory.
     */
    private SettingsFragment.AccountFragment injectSettingsFragment_AccountFragment(
        SettingsFragment.AccountFragment instance) {
      SettingsFragment_AccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Calls coreComponent on every get(), and nothing in this class stores the result. The value
     * goes through checkNotNullFromComponent before it is returned. Every CoreComponent-backed provider class below
     * has this same shape. Being static, these classes hold only the CoreComponent and not the
     * enclosing component.
     */
    public static final class GetDeviceInfoProvider implements Provider<DeviceInfo> {
      private final CoreComponent coreComponent;

      public GetDeviceInfoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeviceInfo get() {
        DeviceInfo deviceInfo = coreComponent.getDeviceInfo();
        Preconditions.checkNotNullFromComponent(deviceInfo);
        return deviceInfo;
      }
    }

    /**
     * Read by the CDP UI-cards use case and by ViewModelFactory.
     */
    public static final class ProvideErrorTrackerProvider implements Provider<ErrorTracker> {
      private final CoreComponent coreComponent;

      public ProvideErrorTrackerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ErrorTracker get() {
        ErrorTracker tracker = coreComponent.provideErrorTracker();
        Preconditions.checkNotNullFromComponent(tracker);
        return tracker;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class ProvideExperimentResolverProvider implements Provider<ExperimentResolver> {
      private final CoreComponent coreComponent;

      public ProvideExperimentResolverProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ExperimentResolver get() {
        ExperimentResolver resolver = coreComponent.provideExperimentResolver();
        Preconditions.checkNotNullFromComponent(resolver);
        return resolver;
      }
    }

    /**
     * Feeds the short-code API factory and ViewModelFactory.
     */
    public static final class ProvideUrlProviderProvider implements Provider<MCUrlProvider> {
      private final CoreComponent coreComponent;

      public ProvideUrlProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MCUrlProvider get() {
        MCUrlProvider urlProvider = coreComponent.provideUrlProvider();
        Preconditions.checkNotNullFromComponent(urlProvider);
        return urlProvider;
      }
    }

    /**
     * Feeds the authenticator and ViewModelFactory.
     */
    public static final class ProvideAuthDataManagerProvider implements Provider<AuthDataManager> {
      private final CoreComponent coreComponent;

      public ProvideAuthDataManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AuthDataManager get() {
        AuthDataManager manager = coreComponent.provideAuthDataManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Feeds the authenticator and the search config repository, but not ViewModelFactory.
     */
    public static final class ProvideResponseHandlerProvider implements Provider<ResponseHandler> {
      private final CoreComponent coreComponent;

      public ProvideResponseHandlerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ResponseHandler get() {
        ResponseHandler handler = coreComponent.provideResponseHandler();
        Preconditions.checkNotNullFromComponent(handler);
        return handler;
      }
    }

    /**
     * The authenticator binding is its only consumer.
     */
    public static final class ProvideAuthApiFactoryProvider implements Provider<AuthApiFactory> {
      private final CoreComponent coreComponent;

      public ProvideAuthApiFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AuthApiFactory get() {
        AuthApiFactory factory = coreComponent.provideAuthApiFactory();
        Preconditions.checkNotNullFromComponent(factory);
        return factory;
      }
    }

    /**
     * The short-code API factory is its only consumer.
     */
    public static final class ProvideInterceptorsFactoryProvider implements Provider<InterceptorsFactory> {
      private final CoreComponent coreComponent;

      public ProvideInterceptorsFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public InterceptorsFactory get() {
        InterceptorsFactory factory = coreComponent.provideInterceptorsFactory();
        Preconditions.checkNotNullFromComponent(factory);
        return factory;
      }
    }

    /**
     * Read by the experience manager, the authenticator and the content-row repository.
     */
    public static final class ProvideAuthMessengerProvider implements Provider<AuthMessenger> {
      private final CoreComponent coreComponent;

      public ProvideAuthMessengerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AuthMessenger get() {
        AuthMessenger messenger = coreComponent.provideAuthMessenger();
        Preconditions.checkNotNullFromComponent(messenger);
        return messenger;
      }
    }

    /**
     * The experience manager is its only consumer.
     */
    public static final class GetExperiencePreferenceManagerProvider implements Provider<ExperiencePreferenceManager> {
      private final CoreComponent coreComponent;

      public GetExperiencePreferenceManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ExperiencePreferenceManager get() {
        ExperiencePreferenceManager manager = coreComponent.getExperiencePreferenceManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Shared by the experience manager, the content-row repository and the search config
     * repository.
     */
    public static final class ProvideDLApiResolverProvider implements Provider<ApiResolver> {
      private final CoreComponent coreComponent;

      public ProvideDLApiResolverProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiResolver get() {
        ApiResolver resolver = coreComponent.provideDLApiResolver();
        Preconditions.checkNotNullFromComponent(resolver);
        return resolver;
      }
    }

    /**
     * The experience manager is its only consumer.
     */
    public static final class ProvideExperienceMessengerProvider implements Provider<ExperienceMessenger> {
      private final CoreComponent coreComponent;

      public ProvideExperienceMessengerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ExperienceMessenger get() {
        ExperienceMessenger messenger = coreComponent.provideExperienceMessenger();
        Preconditions.checkNotNullFromComponent(messenger);
        return messenger;
      }
    }

    /**
     * Feeds four bindings: the experience manager, the content-rows domain, DiscoverViewModel and
     * ViewModelFactory.
     */
    public static final class GetMcAnalyticsProvider implements Provider<McAnalytics> {
      private final CoreComponent coreComponent;

      public GetMcAnalyticsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public McAnalytics get() {
        McAnalytics analytics = coreComponent.getMcAnalytics();
        Preconditions.checkNotNullFromComponent(analytics);
        return analytics;
      }
    }

    /**
     * Read by the CDP content use case and ViewModelFactory.
     */
    public static final class ProvideCoreRepositoryProvider implements Provider<CoreRepository> {
      private final CoreComponent coreComponent;

      public ProvideCoreRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoreRepository get() {
        CoreRepository repository = coreComponent.provideCoreRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * The most widely read core binding here: the content-rows domain, home feed, CDP content, the
     * Algolia V2 repository and ViewModelFactory.
     */
    public static final class ProvideCoursesRepositoryProvider implements Provider<CoursesRepository> {
      private final CoreComponent coreComponent;

      public ProvideCoursesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoursesRepository get() {
        CoursesRepository repository = coreComponent.provideCoursesRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class ProvideBrightcoveRepositoryProvider implements Provider<BrightcoveRepository> {
      private final CoreComponent coreComponent;

      public ProvideBrightcoveRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BrightcoveRepository get() {
        BrightcoveRepository repository = coreComponent.provideBrightcoveRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Read by the purchase interface, the content-row mapper and the CDP UI-cards use case, but
     * not by ViewModelFactory.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Read by the CDP content use case and ViewModelFactory.
     */
    public static final class ProvideUserCourseProgressionRepositoryProvider implements Provider<UserCourseProgressionRepository> {
      private final CoreComponent coreComponent;

      public ProvideUserCourseProgressionRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserCourseProgressionRepository get() {
        UserCourseProgressionRepository repository = coreComponent.provideUserCourseProgressionRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Read by the content-row mapper, DiscoverViewModel and ViewModelFactory.
     */
    public static final class ProvideCustomLocaleProvider implements Provider<CustomLocale> {
      private final CoreComponent coreComponent;

      public ProvideCustomLocaleProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CustomLocale get() {
        CustomLocale locale = coreComponent.provideCustomLocale();
        Preconditions.checkNotNullFromComponent(locale);
        return locale;
      }
    }

    /**
     * The content-row repository is its only consumer.
     */
    public static final class ProvideProfileMessengerProvider implements Provider<ProfileMessenger> {
      private final CoreComponent coreComponent;

      public ProvideProfileMessengerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ProfileMessenger get() {
        ProfileMessenger messenger = coreComponent.provideProfileMessenger();
        Preconditions.checkNotNullFromComponent(messenger);
        return messenger;
      }
    }

    /**
     * Feeds DiscoverViewModel and ViewModelFactory.
     */
    public static final class ProvideCourseAndUserCourseUseCaseProvider implements Provider<GetCourseAndUserCourseUseCase> {
      private final CoreComponent coreComponent;

      public ProvideCourseAndUserCourseUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public GetCourseAndUserCourseUseCase get() {
        GetCourseAndUserCourseUseCase useCase = coreComponent.provideCourseAndUserCourseUseCase();
        Preconditions.checkNotNullFromComponent(useCase);
        return useCase;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class ProvideUserManagerProvider implements Provider<UserManager> {
      private final CoreComponent coreComponent;

      public ProvideUserManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserManager get() {
        UserManager manager = coreComponent.provideUserManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class GetPreferenceManagerProvider implements Provider<MCPreferenceManager> {
      private final CoreComponent coreComponent;

      public GetPreferenceManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MCPreferenceManager get() {
        MCPreferenceManager preferenceManager = coreComponent.getPreferenceManager();
        Preconditions.checkNotNullFromComponent(preferenceManager);
        return preferenceManager;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class GetMediaPrefsProvider implements Provider<MediaPreferences> {
      private final CoreComponent coreComponent;

      public GetMediaPrefsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MediaPreferences get() {
        MediaPreferences mediaPrefs = coreComponent.getMediaPrefs();
        Preconditions.checkNotNullFromComponent(mediaPrefs);
        return mediaPrefs;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class ProvideAnalyticsDebuggerProvider implements Provider<AnalyticsDebugger> {
      private final CoreComponent coreComponent;

      public ProvideAnalyticsDebuggerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AnalyticsDebugger get() {
        AnalyticsDebugger debugger = coreComponent.provideAnalyticsDebugger();
        Preconditions.checkNotNullFromComponent(debugger);
        return debugger;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class ProvideAudioManagerProvider implements Provider<AudioManager> {
      private final CoreComponent coreComponent;

      public ProvideAudioManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AudioManager get() {
        AudioManager manager = coreComponent.provideAudioManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class ProvideProfilesRepositoryProvider implements Provider<ProfilesRepository> {
      private final CoreComponent coreComponent;

      public ProvideProfilesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ProfilesRepository get() {
        ProfilesRepository repository = coreComponent.provideProfilesRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Read by the app-launch redirect helper and by ViewModelFactory.
     */
    public static final class ProvideProfileManagerProvider implements Provider<ProfileManager> {
      private final CoreComponent coreComponent;

      public ProvideProfileManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ProfileManager get() {
        ProfileManager manager = coreComponent.provideProfileManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class ProvideUserRepositoryProvider implements Provider<UserRepository> {
      private final CoreComponent coreComponent;

      public ProvideUserRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserRepository get() {
        UserRepository repository = coreComponent.provideUserRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class ProvideProfilesDataStoreProvider implements Provider<ProfilesDataStore> {
      private final CoreComponent coreComponent;

      public ProvideProfilesDataStoreProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ProfilesDataStore get() {
        ProfilesDataStore store = coreComponent.provideProfilesDataStore();
        Preconditions.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * The CDP content use case is its only consumer.
     */
    public static final class ProvideWatchListRepositoryProvider implements Provider<WatchListRepository> {
      private final CoreComponent coreComponent;

      public ProvideWatchListRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public WatchListRepository get() {
        WatchListRepository repository = coreComponent.provideWatchListRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Read only by ViewModelFactory.
     */
    public static final class ProvidesGetCoursesIndexUseCaseProvider implements Provider<GetCoursesIndexUseCase> {
      private final CoreComponent coreComponent;

      public ProvidesGetCoursesIndexUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public GetCoursesIndexUseCase get() {
        GetCoursesIndexUseCase useCase = coreComponent.providesGetCoursesIndexUseCase();
        Preconditions.checkNotNullFromComponent(useCase);
        return useCase;
      }
    }
  }
}
