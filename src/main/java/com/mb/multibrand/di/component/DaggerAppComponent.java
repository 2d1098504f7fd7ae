/*
 * Builds the app's object graph with Dagger helpers. A builder takes the application Context, and
 * the resulting app component hands out builders for two child components: one fills the members
 * of a SiteFragment, the other an UpdateFragment. Nearly every dependency comes from a private
 * method that calls constructors or static module provide methods and returns a new object on each
 * call, so most of the graph is rebuilt every time inject runs. Only a few objects are memoized
 * through DoubleCheck: the logging interceptor, OkHttp client and AnalyticApi at app level, shared
 * by every child, plus a second OkHttp client and the UrlApi held by each main child component.
 * Callers must go builder, applicationContext, build, then a child builder's build, then inject.
 */
package com.mb.multibrand.di.component;

import android.content.Context;

import com.mb.multibrand.data.analytic.BaseAnalyticRepository;
import com.mb.multibrand.data.analytic.api.AnalyticApi;
import com.mb.multibrand.data.analytic.datasource.SessionIdStorage;
import com.mb.multibrand.data.analytic.firebase.FirebaseAnalyticUrl;
import com.mb.multibrand.data.analytic.mapper.DataAnalyticToCloud;
import com.mb.multibrand.data.command.BaseFirebaseCommandRepository;
import com.mb.multibrand.data.command.CacheCommandDataSource;
import com.mb.multibrand.data.command.CloudCommandDataSource;
import com.mb.multibrand.data.command.IsGameCommandStorage;
import com.mb.multibrand.data.command.mapper.CloudCommandToData;
import com.mb.multibrand.data.command.mapper.DataCommandToDomainMapper;
import com.mb.multibrand.data.firebase.remote.FirebaseRemoteDataSource;
import com.mb.multibrand.data.mapper.GsonToMap;
import com.mb.multibrand.data.site.SendEventPossibilityRepository;
import com.mb.multibrand.data.site.attributes.BaseUrlRepository;
import com.mb.multibrand.data.site.attributes.CacheDataSource;
import com.mb.multibrand.data.site.attributes.CloudDataSource;
import com.mb.multibrand.data.site.attributes.UrlApi;
import com.mb.multibrand.data.site.attributes.deeplink.partner.ManageDeeplinkDivision;
import com.mb.multibrand.data.site.attributes.deeplink.storage.PartnerDeeplinkStorage;
import com.mb.multibrand.data.site.attributes.launch.ManageFirstLaunch;
import com.mb.multibrand.data.site.attributes.mapper.LocalToCloudRemoteData;
import com.mb.multibrand.data.site.auth.AuthCommandStorage;
import com.mb.multibrand.data.site.auth.BaseAuthCommandRepository;
import com.mb.multibrand.data.site.auth.CacheAuthDataSource;
import com.mb.multibrand.data.site.auth.CloudAuthCommandDataSource;
import com.mb.multibrand.data.site.messenger.BaseMessengerRepository;
import com.mb.multibrand.data.storage.appsflyer.AppsFlyerData;
import com.mb.multibrand.data.storage.auth.UserAuthorized;
import com.mb.multibrand.data.storage.event.IsSendInstallEvent;
import com.mb.multibrand.data.storage.firebase.FirebaseToken;
import com.mb.multibrand.data.storage.launch.AppLaunchCount;
import com.mb.multibrand.data.storage.url.UrlLinkStorage;
import com.mb.multibrand.data.update.DownloadAppRepository;
import com.mb.multibrand.data.update.ServerUpdateDataRepository;
import com.mb.multibrand.data.worker.CloudWorkerSettingsDataSource;
import com.mb.multibrand.data.worker.WorkerSettingsRepositoryImpl;
import com.mb.multibrand.data.worker.cache.CurrentCacheWorkerSettingsDataSource;
import com.mb.multibrand.data.worker.cache.PreviousWorkerSettingsDataSource;
import com.mb.multibrand.data.worker.mapper.WorkerDataToDomain;
import com.mb.multibrand.data.worker.storage.CurrentWorkerSettingsStorage;
import com.mb.multibrand.data.worker.storage.OldWorkerSettingsStorage;
import com.mb.multibrand.di.modules.app.ApplicationModule_Companion_ProvideAnalyticApiFactory;
import com.mb.multibrand.di.modules.app.ApplicationModule_Companion_ProvideGsonFactory;
import com.mb.multibrand.di.modules.app.ApplicationModule_Companion_ProvideHttpLoggingInterceptorFactory;
import com.mb.multibrand.di.modules.app.ApplicationModule_Companion_ProvideOkHttpFactory;
import com.mb.multibrand.di.modules.app.ApplicationModule_Companion_ProvideRemoteConfigFactory;
import com.mb.multibrand.di.modules.site.AuthCommandModule_Companion_ProvideAuthUseCaseFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideAnalyticUiToDomainFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideAndroidCookieFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideCheckFirstInstallUseCaseFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideCloudToDomainMapperFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideDataAnalyticToCloudFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideDomainAnalyticToDataFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideDomainAttributesToUiFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideIsSendInstallEventFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideSaveInstallEventUseCaseFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideSiteFragmentViewModelFactoryFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideSiteJsScriptExecutorFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideUserAuthFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideUserAuthorizedFactory;
import com.mb.multibrand.di.modules.site.SiteModule_Companion_ProvideVersionApiFactory;
import com.mb.multibrand.di.modules.site.UrlApiModule;
import com.mb.multibrand.di.modules.site.UrlApiModule_ProvideInterceptorFactory;
import com.mb.multibrand.di.modules.site.UrlApiModule_ProvideOkHttpFactory;
import com.mb.multibrand.di.modules.site.UrlApiModule_ProvideUrlApiFactory;
import com.mb.multibrand.di.modules.site.WorkerModule_Companion_ProvideDomainWorkerSettingsToDataMapperFactory;
import com.mb.multibrand.di.modules.site.WorkerModule_Companion_ProvideDomainWorkerToUiMapperFactory;
import com.mb.multibrand.di.modules.site.WorkerModule_Companion_ProvideWorkerSettingsUseCaseFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideDispatchersListFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideDownloadUpdateApiFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideInstallFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideSaveFileUseCaseFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideServerUpdateVersionUseCaseFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideUiMapperFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideUpdateAppUseCaseFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideUpdateAppViewModelFactoryFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideUpdateDataToDomainMapperFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideUpdateDomainToUiMapperFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideUpdateFileFactory;
import com.mb.multibrand.di.modules.update.UpdateModule_Companion_ProvideVersionApiFactory;
import com.mb.multibrand.domain.HandleError;
import com.mb.multibrand.domain.analytic.AnalyticInteractor;
import com.mb.multibrand.domain.analytic.usecase.FinishAnalyticUseCase;
import com.mb.multibrand.domain.analytic.usecase.StartAnalyticUseCase;
import com.mb.multibrand.domain.command.GameCommandInteractor;
import com.mb.multibrand.domain.command.usecase.FetchCommandUseCase;
import com.mb.multibrand.domain.command.usecase.FetchPreservingCommandUseCase;
import com.mb.multibrand.domain.site.attributes.AppendDeepLinkToUrl;
import com.mb.multibrand.domain.site.attributes.AttributesInteractor;
import com.mb.multibrand.domain.site.attributes.usecase.FetchAttributesUseCase;
import com.mb.multibrand.domain.site.attributes.usecase.FetchUrlUseCase;
import com.mb.multibrand.domain.site.auth.AuthCommandUseCase;
import com.mb.multibrand.domain.site.stopwatch.StopWatchInteractor;
import com.mb.multibrand.domain.site.usecase.CheckFirstInstallUseCase;
import com.mb.multibrand.domain.site.usecase.SaveInstallEventUseCase;
import com.mb.multibrand.domain.update.usecase.SaveFileUseCase;
import com.mb.multibrand.domain.update.usecase.ServerUpdateDataUseCase;
import com.mb.multibrand.domain.update.usecase.UpdateAppUseCase;
import com.mb.multibrand.domain.worker.WorkerSettingsUseCase;
import com.mb.multibrand.presentation.analytic.MeasureStepTime;
import com.mb.multibrand.presentation.animation.AnimatorFacadeFactory;
import com.mb.multibrand.presentation.animation.AnimatorFactory;
import com.mb.multibrand.presentation.animation.ViewFactory;
import com.mb.multibrand.presentation.command.mapper.DomainCommandToUI;
import com.mb.multibrand.presentation.site.Cookies;
import com.mb.multibrand.presentation.site.FirebaseDeeplinkMapper;
import com.mb.multibrand.presentation.site.ManageUserAgent;
import com.mb.multibrand.presentation.site.SiteFragment;
import com.mb.multibrand.presentation.site.SiteFragment_MembersInjector;
import com.mb.multibrand.presentation.site.SiteViewModelFactory;
import com.mb.multibrand.presentation.site.analytic.AnalyticUiToDomain;
import com.mb.multibrand.presentation.site.attributes.mapper.DomainAttributesToUi;
import com.mb.multibrand.presentation.site.attributes.mapper.DomainUrlToUi;
import com.mb.multibrand.presentation.site.backpress.BackPressureHandler;
import com.mb.multibrand.presentation.site.backpress.CheckSiteGame;
import com.mb.multibrand.presentation.site.connection.ManageConnection;
import com.mb.multibrand.presentation.site.messenger.InAppEvent;
import com.mb.multibrand.presentation.site.messenger.PushReach;
import com.mb.multibrand.presentation.site.messenger.ServerInAppEvent;
import com.mb.multibrand.presentation.site.messenger.SiteUserIdHandler;
import com.mb.multibrand.presentation.site.messenger.UserSiteId;
import com.mb.multibrand.presentation.site.messenger.token.WorkManagerWrapper;
import com.mb.multibrand.presentation.site.service.auth.UserAuth;
import com.mb.multibrand.presentation.site.service.auth.UserSessionParser;
import com.mb.multibrand.presentation.site.service.load.ManageHideScreen;
import com.mb.multibrand.presentation.site.service.state.ConnectionBooleanToState;
import com.mb.multibrand.presentation.site.service.state.RecoveryState;
import com.mb.multibrand.presentation.site.service.state.SiteConnectionFactory;
import com.mb.multibrand.presentation.site.webclient.ManageHost;
import com.mb.multibrand.presentation.site.webclient.WebClient;
import com.mb.multibrand.presentation.site.webclient.WebClientUrlHandler;
import com.mb.multibrand.presentation.update.DispatchersList;
import com.mb.multibrand.presentation.update.HandleUiUpdateError;
import com.mb.multibrand.presentation.update.Install;
import com.mb.multibrand.presentation.update.UiMapper;
import com.mb.multibrand.presentation.update.UpdateAppViewModelFactory;
import com.mb.multibrand.presentation.update.UpdateFile;
import com.mb.multibrand.presentation.update.UpdateFragment;
import com.mb.multibrand.presentation.update.UpdateFragment_MembersInjector;
import com.mb.multibrand.presentation.worker.DomainWorkerStateToUi;
import com.mb.multibrand.shared.ManageResources;
import com.mb.multibrand.shared.cache.Serialization;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds no state of its own. The private constructor below leaves builder() as the only way to
 * obtain a component.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new builder on every call. Separate builds therefore produce independent app
   * components, each with its own memoized interceptor, client and AnalyticApi.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input. applicationContext must be called before build, or build
   * throws.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until applicationContext runs; build checks it before creating the component.
     */
    private Context applicationContext;

    @Override
    public Builder applicationContext(Context applicationContext) {
      // checkNotNull throws a NullPointerException at once for a null Context, so the failure
      // shows here rather than later inside a storage class. Returning this lets the calls chain.
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if applicationContext was never called, so a component never
      // exists without a Context. Calling build twice on the same builder makes two components
      // that share the Context but not the memoized providers.
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      return new AppComponentImpl(applicationContext);
    }
  }

  /**
   * App-level component. It holds the Context and the three memoized network providers, and it
   * supplies factory methods that child components call through their appComponentImpl reference.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every storage, resource, token and install class built in this file receives this same
     * Context object, whether built here or by a child component.
     */
    private final Context applicationContext;

    /**
     * Self reference handed to child builders, so each child component can call this component's
     * private factory methods and read its provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Assigned in initialize. After the first get(), the same AnalyticApi is returned to every
     * analytic repository built by any main component of this app component.
     */
    private Provider<AnalyticApi> provideAnalyticApiProvider;

    /**
     * Feeds only the app-level client below. It is memoized, so the client is built with a single
     * interceptor instance.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * App-level client, read only by the AnalyticApi factory. It is distinct from the client field
     * of the same name in MainComponentImpl, which carries a different interceptor.
     */
    private Provider<OkHttpClient> provideOkHttpProvider;

    private AppComponentImpl(Context applicationContext) {
      this.applicationContext = applicationContext;

      // Runs inside the constructor so the provider fields are set before any child component can
      // call get() on them; a child reading them earlier would see null.
      initialize(applicationContext);

    }

    /**
     * Returns a new instance on each call. The messenger repository and the analytic cloud mapper
     * each receive their own, both built over the same Context.
     */
    private SessionIdStorage.Base sessionIdStorage() {
      return new SessionIdStorage.Base(applicationContext);
    }

    /**
     * New per call. The main component uses it for analytic UI mapping and the update component
     * uses it for update error handling.
     */
    private ManageResources.Base manageResources() {
      return new ManageResources.Base(applicationContext);
    }

    /**
     * Each call asks the module for Gson and wraps it in a new Serialization, so every repository
     * that takes one holds its own Serialization object.
     */
    private Serialization.Base serialization() {
      return new Serialization.Base(ApplicationModule_Companion_ProvideGsonFactory.provideGson());
    }

    /**
     * Called only by the main component's cache data source for site attributes.
     */
    private UrlLinkStorage.Base urlLinkStorage() {
      return new UrlLinkStorage.Base(applicationContext);
    }

    /**
     * Built the same way as appsFlyerDataBase in MainComponentImpl. The cloud data source and the
     * analytic mapper get instances from here, while the messenger repository gets its instance
     * from there.
     */
    private AppsFlyerData.Base appsFlyerData() {
      return new AppsFlyerData.Base(applicationContext);
    }

    /**
     * Used by the first-launch check and by the analytic mapper, each through its own instance
     * over the same Context.
     */
    private AppLaunchCount.Base appLaunchCount() {
      return new AppLaunchCount.Base(applicationContext);
    }

    /**
     * Requests remote config from the module on every call and wraps it. The attribute, analytic,
     * command, auth, worker-settings and update data sources each get a separate wrapper.
     */
    private FirebaseRemoteDataSource.Base firebaseRemoteDataSource() {
      return new FirebaseRemoteDataSource.Base(ApplicationModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig());
    }

    /**
     * A second wrapper over remote config, used only by the analytic repository alongside
     * firebaseRemoteDataSource.
     */
    private FirebaseAnalyticUrl.Base firebaseAnalyticUrl() {
      return new FirebaseAnalyticUrl.Base(ApplicationModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig());
    }

    private ViewFactory.Base viewFactoryBase() {
      return new ViewFactory.Base(
        );
    }

    private AnimatorFactory.Base animatorFactoryBase() {
      return new AnimatorFactory.Base(
        );
    }

    /**
     * Each call builds the facade from a new ViewFactory and a new AnimatorFactory. Both fragments
     * receive their facade from here, so the facade's animator factory is never the object
     * injected directly as a fragment's animator factory.
     */
    private AnimatorFacadeFactory.Base animatorFacadeFactory() {
      return new AnimatorFacadeFactory.Base(viewFactoryBase(), animatorFactoryBase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context applicationContext) {
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHttpLoggingInterceptorFactory.create());
      this.provideOkHttpProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideOkHttpFactory.create(provideHttpLoggingInterceptorProvider));
      // Built on the memoized client, so all analytic traffic from this app component goes through
      // one OkHttpClient.
      this.provideAnalyticApiProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAnalyticApiFactory.create(provideOkHttpProvider));
    }

    @Override
    public MainComponent.Builder mainActivityComponent() {
      // Returns a new builder on each call. Every build from it creates a new main component with
      // its own UrlApi and URL client.
      return new MainComponentBuilder(appComponentImpl);
    }

    @Override
    public UpdateComponent.Builder updateFragmentComponent() {
      // Update components need nothing beyond this app component, so the builder carries only that
      // reference.
      return new UpdateComponentBuilder(appComponentImpl);
    }
  }

  /**
   * Holds only the parent reference. Unlike the app builder, it requires no inputs before build.
   */
  private static final class MainComponentBuilder implements MainComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private MainComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainComponent build() {
      // A new UrlApiModule per build means the interceptor, OkHttp client and UrlApi are memoized
      // per main component, not per app. Two fragments injected through different main components
      // do not share a UrlApi.
      return new MainComponentImpl(appComponentImpl, new UrlApiModule());
    }
  }

  private static final class UpdateComponentBuilder implements UpdateComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private UpdateComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UpdateComponent build() {
      // Creates a new update component each time. It holds only the parent reference, so it has no
      // memoized state of its own.
      return new UpdateComponentImpl(appComponentImpl);
    }
  }

  /**
   * Child component for the site screen. It wires repositories, use cases and helpers into a
   * SiteFragment and borrows the Context, storages, serialization and AnalyticApi from
   * appComponentImpl.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Not wrapped in DoubleCheck, so each get() on it asks the module again. It is read only by
     * the client factory below.
     */
    private Provider<Interceptor> provideInterceptorProvider;

    /**
     * Memoized per main component. It is separate from the app-level client that carries the
     * logging interceptor.
     */
    private Provider<OkHttpClient> provideOkHttpProvider;

    /**
     * Read every time cloudDataSourceBase runs. After the first call, the same UrlApi and client
     * are returned for the life of this main component.
     */
    private Provider<UrlApi> provideUrlApiProvider;

    private MainComponentImpl(AppComponentImpl appComponentImpl, UrlApiModule urlApiModule) {
      this.appComponentImpl = appComponentImpl;

      // Providers must be assigned here, before any factory method below calls
      // provideUrlApiProvider.get().
      initialize(urlApiModule);

    }

    private IsSendInstallEvent isSendInstallEvent() {
      // Passes the app Context to the module's provide method; each call asks for a new
      // IsSendInstallEvent.
      return SiteModule_Companion_ProvideIsSendInstallEventFactory.provideIsSendInstallEvent(appComponentImpl.applicationContext);
    }

    /**
     * Returned new on each call. The check and save use cases below therefore hold separate
     * repositories over separately requested IsSendInstallEvent objects.
     */
    private SendEventPossibilityRepository sendEventPossibilityRepository() {
      return new SendEventPossibilityRepository(isSendInstallEvent());
    }

    private CheckFirstInstallUseCase checkFirstInstallUseCase() {
      // Wraps a repository that no other use case sees; saveInstallEventUseCase builds its own.
      return SiteModule_Companion_ProvideCheckFirstInstallUseCaseFactory.provideCheckFirstInstallUseCase(sendEventPossibilityRepository());
    }

    private SaveInstallEventUseCase saveInstallEventUseCase() {
      return SiteModule_Companion_ProvideSaveInstallEventUseCaseFactory.provideSaveInstallEventUseCase(sendEventPossibilityRepository());
    }

    /**
     * Built anew per call. The fragment, the messenger repository and the in-app event helper each
     * get their own FirebaseToken over the same Context.
     */
    private FirebaseToken.Base firebaseToken() {
      return new FirebaseToken.Base(appComponentImpl.applicationContext);
    }

    private AppsFlyerData.Base appsFlyerDataBase() {
      return new AppsFlyerData.Base(appComponentImpl.applicationContext);
    }

    /**
     * Error handler passed only to the messenger repository.
     */
    private HandleError.Domain domain() {
      return new HandleError.Domain();
    }

    private PushReach.Base pushReachBase() {
      return new PushReach.Base(
        );
    }

    private BaseMessengerRepository baseMessengerRepository() {
      // Gathers Context, a version API, remote config, session id, error handling, token, push
      // reach, AppsFlyer data and serialization. Apart from the Context, each argument is created
      // or requested anew for this repository.
      return new BaseMessengerRepository(appComponentImpl.applicationContext, SiteModule_Companion_ProvideVersionApiFactory.provideVersionApi(), ApplicationModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(), appComponentImpl.sessionIdStorage(), domain(), firebaseToken(), pushReachBase(), appsFlyerDataBase(), appComponentImpl.serialization());
    }

    private ServerInAppEvent.Base serverInAppEventBase() {
      // Called once per siteViewModelFactory call, so each view model factory gets its own
      // messenger repository.
      return new ServerInAppEvent.Base(baseMessengerRepository());
    }

    private CacheDataSource.Base cacheDataSourceBase() {
      // Cache side of the attributes repository; it reads and writes through a new UrlLinkStorage
      // over the app Context.
      return new CacheDataSource.Base(appComponentImpl.urlLinkStorage());
    }

    private ManageFirstLaunch.Base manageFirstLaunchBase() {
      return new ManageFirstLaunch.Base(appComponentImpl.appLaunchCount());
    }

    private PartnerDeeplinkStorage.Base partnerDeeplinkStorageBase() {
      return new PartnerDeeplinkStorage.Base(appComponentImpl.applicationContext);
    }

    private ManageDeeplinkDivision.Base manageDeeplinkDivisionBase() {
      // Partner deeplink storage is built over the same Context each time, so separate division
      // objects see the same underlying storage key space.
      return new ManageDeeplinkDivision.Base(partnerDeeplinkStorageBase());
    }

    private LocalToCloudRemoteData.Base localToCloudRemoteDataBase() {
      // Combines first-launch data and deeplink division into the mapper the cloud data source
      // receives.
      return new LocalToCloudRemoteData.Base(manageFirstLaunchBase(), manageDeeplinkDivisionBase());
    }

    private CloudDataSource.Base cloudDataSourceBase() {
      // Takes the memoized UrlApi, so repeated calls reuse one API and client. Every other
      // argument, including the GsonToMap mapper, is new.
      return new CloudDataSource.Base(provideUrlApiProvider.get(), appComponentImpl.appsFlyerData(), new GsonToMap(), localToCloudRemoteDataBase(), appComponentImpl.firebaseRemoteDataSource());
    }

    private BaseUrlRepository baseUrlRepository() {
      // Each call builds a new repository with its own cache and cloud sources and its own
      // Serialization.
      return new BaseUrlRepository(cacheDataSourceBase(), cloudDataSourceBase(), SiteModule_Companion_ProvideCloudToDomainMapperFactory.provideCloudToDomainMapper(), appComponentImpl.serialization());
    }

    private FetchAttributesUseCase.Base fetchAttributesUseCaseBase() {
      // Receives its own repository plus an AppendDeepLinkToUrl helper that only this use case
      // gets.
      return new FetchAttributesUseCase.Base(baseUrlRepository(), new AppendDeepLinkToUrl.Base());
    }

    private FetchUrlUseCase.Base fetchUrlUseCaseBase() {
      return new FetchUrlUseCase.Base(baseUrlRepository());
    }

    private AttributesInteractor.Base attributesInteractorBase() {
      // The attributes use case and the URL use case each call baseUrlRepository. They therefore
      // work through two distinct repository objects, each with its own UrlLinkStorage built on
      // the same Context.
      return new AttributesInteractor.Base(fetchAttributesUseCaseBase(), fetchUrlUseCaseBase());
    }

    private AnalyticUiToDomain analyticUiToDomain() {
      // Feeds a new ManageResources into the module's mapper provider.
      return SiteModule_Companion_ProvideAnalyticUiToDomainFactory.provideAnalyticUiToDomain(appComponentImpl.manageResources());
    }

    private DataAnalyticToCloud dataAnalyticToCloud() {
      // Maps analytic data for the cloud using AppsFlyer data, session id, launch count and
      // serialization. Each of the four is a new instance from the app component.
      return SiteModule_Companion_ProvideDataAnalyticToCloudFactory.provideDataAnalyticToCloud(appComponentImpl.appsFlyerData(), appComponentImpl.sessionIdStorage(), appComponentImpl.appLaunchCount(), appComponentImpl.serialization());
    }

    private BaseAnalyticRepository baseAnalyticRepository() {
      // The only shared input is the AnalyticApi from the app-level memoized provider. The domain
      // mapper, cloud mapper, remote config wrappers and Serialization are all new.
      return new BaseAnalyticRepository(appComponentImpl.provideAnalyticApiProvider.get(), appComponentImpl.serialization(), SiteModule_Companion_ProvideDomainAnalyticToDataFactory.provideDomainAnalyticToData(), dataAnalyticToCloud(), appComponentImpl.firebaseRemoteDataSource(), appComponentImpl.firebaseAnalyticUrl());
    }

    private StartAnalyticUseCase.Base startAnalyticUseCaseBase() {
      return new StartAnalyticUseCase.Base(baseAnalyticRepository());
    }

    private FinishAnalyticUseCase.Base finishAnalyticUseCaseBase() {
      return new FinishAnalyticUseCase.Base(baseAnalyticRepository());
    }

    private AnalyticInteractor.Base analyticInteractorBase() {
      // The start and finish use cases each build their own analytic repository, though both
      // repositories reach the same AnalyticApi.
      return new AnalyticInteractor.Base(startAnalyticUseCaseBase(), finishAnalyticUseCaseBase());
    }

    private CloudCommandDataSource.Base cloudCommandDataSourceBase() {
      // Remote side of the command repository, wrapping its own remote config source.
      return new CloudCommandDataSource.Base(appComponentImpl.firebaseRemoteDataSource());
    }

    private IsGameCommandStorage.Base isGameCommandStorageBase() {
      return new IsGameCommandStorage.Base(appComponentImpl.applicationContext);
    }

    private CacheCommandDataSource.Base cacheCommandDataSourceBase() {
      // Local side of the command repository, built over a new IsGameCommandStorage.
      return new CacheCommandDataSource.Base(isGameCommandStorageBase());
    }

    private BaseFirebaseCommandRepository baseFirebaseCommandRepository() {
      // Joins the cloud and cache command sources with two mappers and a Serialization, all built
      // for this call.
      return new BaseFirebaseCommandRepository(cloudCommandDataSourceBase(), cacheCommandDataSourceBase(), new CloudCommandToData(), new DataCommandToDomainMapper(), appComponentImpl.serialization());
    }

    private FetchCommandUseCase.Base fetchCommandUseCaseBase() {
      return new FetchCommandUseCase.Base(baseFirebaseCommandRepository());
    }

    private FetchPreservingCommandUseCase.Base fetchPreservingCommandUseCaseBase() {
      return new FetchPreservingCommandUseCase.Base(baseFirebaseCommandRepository());
    }

    private GameCommandInteractor.Base gameCommandInteractorBase() {
      // The plain and preserving command use cases each receive a separate repository. Both
      // repositories sit over the same Context-backed storage and remote config.
      return new GameCommandInteractor.Base(fetchCommandUseCaseBase(), fetchPreservingCommandUseCaseBase());
    }

    private DomainAttributesToUi domainAttributesToUi() {
      // A new ManageUserAgent.Base is created here and passed through the module's mapper
      // provider.
      return SiteModule_Companion_ProvideDomainAttributesToUiFactory.provideDomainAttributesToUi(new ManageUserAgent.Base());
    }

    private AuthCommandStorage.Base authCommandStorageBase() {
      return new AuthCommandStorage.Base(appComponentImpl.applicationContext);
    }

    private CacheAuthDataSource.Base cacheAuthDataSourceBase() {
      return new CacheAuthDataSource.Base(authCommandStorageBase());
    }

    private CloudAuthCommandDataSource.Base cloudAuthCommandDataSourceBase() {
      return new CloudAuthCommandDataSource.Base(appComponentImpl.firebaseRemoteDataSource());
    }

    private BaseAuthCommandRepository baseAuthCommandRepository() {
      // Combines a Context-backed local command store with the remote config source.
      return new BaseAuthCommandRepository(cacheAuthDataSourceBase(), cloudAuthCommandDataSourceBase());
    }

    private AuthCommandUseCase authCommandUseCase() {
      // Module provider wraps the repository built just above.
      return AuthCommandModule_Companion_ProvideAuthUseCaseFactory.provideAuthUseCase(baseAuthCommandRepository());
    }

    private WorkManagerWrapper.Base workManagerWrapperBase() {
      // Wraps WorkManager access for the app Context; a new wrapper is made per view model
      // factory.
      return new WorkManagerWrapper.Base(appComponentImpl.applicationContext);
    }

    private CloudWorkerSettingsDataSource.Base cloudWorkerSettingsDataSourceBase() {
      // Remote worker settings come from remote config, decoded with their own Serialization.
      return new CloudWorkerSettingsDataSource.Base(appComponentImpl.firebaseRemoteDataSource(), appComponentImpl.serialization());
    }

    private CurrentWorkerSettingsStorage.Base currentWorkerSettingsStorageBase() {
      return new CurrentWorkerSettingsStorage.Base(appComponentImpl.applicationContext);
    }

    private CurrentCacheWorkerSettingsDataSource.Base currentCacheWorkerSettingsDataSourceBase(
        ) {
      // Cache of the current worker settings, backed by CurrentWorkerSettingsStorage over the app
      // Context.
      return new CurrentCacheWorkerSettingsDataSource.Base(currentWorkerSettingsStorageBase());
    }

    private OldWorkerSettingsStorage.Base oldWorkerSettingsStorageBase() {
      return new OldWorkerSettingsStorage.Base(appComponentImpl.applicationContext);
    }

    private PreviousWorkerSettingsDataSource.Base previousWorkerSettingsDataSourceBase() {
      // Cache of the previous worker settings, kept in storage separate from the current ones.
      return new PreviousWorkerSettingsDataSource.Base(oldWorkerSettingsStorageBase());
    }

    private WorkerSettingsRepositoryImpl workerSettingsRepositoryImpl() {
      // Combines the remote, current-cache and previous-cache worker settings sources with two
      // mappers. It receives a Serialization and, separately, a Gson requested directly from the
      // module.
      return new WorkerSettingsRepositoryImpl(cloudWorkerSettingsDataSourceBase(), currentCacheWorkerSettingsDataSourceBase(), previousWorkerSettingsDataSourceBase(), appComponentImpl.serialization(), new WorkerDataToDomain(), WorkerModule_Companion_ProvideDomainWorkerSettingsToDataMapperFactory.provideDomainWorkerSettingsToDataMapper(), ApplicationModule_Companion_ProvideGsonFactory.provideGson());
    }

    private WorkerSettingsUseCase workerSettingsUseCase() {
      return WorkerModule_Companion_ProvideWorkerSettingsUseCaseFactory.provideWorkerSettingsUseCase(workerSettingsRepositoryImpl());
    }

    private DomainWorkerStateToUi.Base domainWorkerStateToUiBase() {
      // Wraps the module's domain-to-UI worker mapper in a new Base.
      return new DomainWorkerStateToUi.Base(WorkerModule_Companion_ProvideDomainWorkerToUiMapperFactory.provideDomainWorkerToUiMapper());
    }

    private SiteViewModelFactory siteViewModelFactory() {
      // Called once per inject, so each injected SiteFragment gets a view model factory built from
      // fifteen arguments, each created or requested anew on this call.
      return SiteModule_Companion_ProvideSiteFragmentViewModelFactoryFactory.provideSiteFragmentViewModelFactory(checkFirstInstallUseCase(), saveInstallEventUseCase(), serverInAppEventBase(), attributesInteractorBase(), new StopWatchInteractor.Base(), analyticUiToDomain(), analyticInteractorBase(), gameCommandInteractorBase(), domainAttributesToUi(), new DomainUrlToUi(), new DomainCommandToUI(), authCommandUseCase(), workManagerWrapperBase(), workerSettingsUseCase(), domainWorkerStateToUiBase());
    }

    private WebClientUrlHandler.Base webClientUrlHandlerBase() {
      return new WebClientUrlHandler.Base(
        );
    }

    private WebClient webClient() {
      // Each WebClient wraps its own new URL handler.
      return new WebClient(webClientUrlHandlerBase());
    }

    private UserAuthorized.Base userAuthorizedBase() {
      return new UserAuthorized.Base(appComponentImpl.applicationContext);
    }

    private UserAuthorized userAuthorized() {
      // The module provider takes the Base built above. injectSiteFragment calls this directly,
      // and userAuthBase calls it too, so one injection creates two UserAuthorized instances over
      // the same Context.
      return SiteModule_Companion_ProvideUserAuthorizedFactory.provideUserAuthorized(userAuthorizedBase());
    }

    private Cookies.AndroidCookies androidCookies() {
      // Requests the JS script executor from the module. The fragment and inAppEventBase make
      // their own separate requests.
      return new Cookies.AndroidCookies(SiteModule_Companion_ProvideSiteJsScriptExecutorFactory.provideSiteJsScriptExecutor());
    }

    private Cookies cookies() {
      // The module provider receives the AndroidCookies built above and returns it as Cookies.
      return SiteModule_Companion_ProvideAndroidCookieFactory.provideAndroidCookie(androidCookies());
    }

    private InAppEvent.Base inAppEventBase() {
      // Builds its own FirebaseToken and a PushReach.Base separate from the one given to the
      // messenger repository.
      return new InAppEvent.Base(appComponentImpl.applicationContext, SiteModule_Companion_ProvideSiteJsScriptExecutorFactory.provideSiteJsScriptExecutor(), firebaseToken(), new PushReach.Base());
    }

    private ManageConnection.Base manageConnectionBase() {
      // The connection manager gets its own SiteConnectionFactory.Base, distinct from the one
      // injectSiteFragment sets as the fragment's state.
      return new ManageConnection.Base(new ConnectionBooleanToState.Base(), new RecoveryState.Base(), new SiteConnectionFactory.Base());
    }

    private UserAuth.Base userAuthBase() {
      // Pairs a UserAuthorized with a new session parser; the module provider below wraps it.
      return new UserAuth.Base(userAuthorized(), new UserSessionParser.Base());
    }

    private UserAuth userAuth() {
      return SiteModule_Companion_ProvideUserAuthFactory.provideUserAuth(userAuthBase());
    }

    private SiteUserIdHandler.Base siteUserIdHandlerBase() {
      return new SiteUserIdHandler.Base(
        );
    }

    private UserSiteId.Base userSiteIdBase() {
      // The user-id helper receives a new SiteUserIdHandler per injection.
      return new UserSiteId.Base(siteUserIdHandlerBase());
    }

    private CheckSiteGame.Base checkSiteGameBase() {
      return new CheckSiteGame.Base(
        );
    }

    private BackPressureHandler.Base backPressureHandlerBase() {
      // The back-press handler holds a new CheckSiteGame per injection.
      return new BackPressureHandler.Base(checkSiteGameBase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UrlApiModule urlApiModule) {
      this.provideInterceptorProvider = UrlApiModule_ProvideInterceptorFactory.create(urlApiModule);
      this.provideOkHttpProvider = DoubleCheck.provider(UrlApiModule_ProvideOkHttpFactory.create(urlApiModule, provideInterceptorProvider));
      this.provideUrlApiProvider = DoubleCheck.provider(UrlApiModule_ProvideUrlApiFactory.create(urlApiModule, provideOkHttpProvider));
    }

    @Override
    public void inject(SiteFragment siteFragment) {
      injectSiteFragment(siteFragment);
    }

    /**
     * Sets eighteen members, one call each. Every argument is built at call time. Two fragments
     * injected through the same main component therefore share only what comes from the memoized
     * UrlApi and AnalyticApi providers.
     */
    private SiteFragment injectSiteFragment(SiteFragment instance) {
      SiteFragment_MembersInjector.injectMeasureStepTime(instance, new MeasureStepTime.Base());
      SiteFragment_MembersInjector.injectState(instance, new SiteConnectionFactory.Base());
      SiteFragment_MembersInjector.injectViewModelFactory(instance, siteViewModelFactory());
      SiteFragment_MembersInjector.injectWebClient(instance, webClient());
      SiteFragment_MembersInjector.injectUserAuthorized(instance, userAuthorized());
      // Requested independently of the executors requested inside cookies() and inAppEventBase().
      SiteFragment_MembersInjector.injectSiteJsScriptExecutor(instance, SiteModule_Companion_ProvideSiteJsScriptExecutorFactory.provideSiteJsScriptExecutor());
      SiteFragment_MembersInjector.injectAndroidCookie(instance, cookies());
      SiteFragment_MembersInjector.injectFirebaseToken(instance, firebaseToken());
      SiteFragment_MembersInjector.injectInAppEvent(instance, inAppEventBase());
      SiteFragment_MembersInjector.injectManageHost(instance, new ManageHost.Base());
      // The facade comes from the app component with its own animator factory. The next line
      // injects a different AnimatorFactory instance.
      SiteFragment_MembersInjector.injectAnimatorFacadeFactory(instance, appComponentImpl.animatorFacadeFactory());
      SiteFragment_MembersInjector.injectAnimatorFactory(instance, new AnimatorFactory.Base());
      SiteFragment_MembersInjector.injectFirebaseDeeplinkMapper(instance, new FirebaseDeeplinkMapper.Base());
      SiteFragment_MembersInjector.injectManageHideScreen(instance, new ManageHideScreen.Base());
      SiteFragment_MembersInjector.injectManageConnection(instance, manageConnectionBase());
      SiteFragment_MembersInjector.injectUserAuth(instance, userAuth());
      SiteFragment_MembersInjector.injectUserId(instance, userSiteIdBase());
      SiteFragment_MembersInjector.injectBackPressedHandler(instance, backPressureHandlerBase());
      return instance;
    }
  }

  /**
   * Child component for the update screen. It needs only the app component and has no memoized
   * providers of its own, so every inject rebuilds its whole graph.
   */
  private static final class UpdateComponentImpl implements UpdateComponent {
    private final UpdateComponentImpl updateComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UpdateComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private UpdateFile updateFile() {
      // New per call. downloadAppRepository and installBase each get their own UpdateFile built
      // from the same Context.
      return UpdateModule_Companion_ProvideUpdateFileFactory.provideUpdateFile(appComponentImpl.applicationContext);
    }

    private DownloadAppRepository downloadAppRepository() {
      // Pairs the download API with an UpdateFile. It is built twice per view model factory, once
      // for the update use case and once for the save-file use case.
      return new DownloadAppRepository(UpdateModule_Companion_ProvideDownloadUpdateApiFactory.provideDownloadUpdateApi(), updateFile());
    }

    private UpdateAppUseCase updateAppUseCase() {
      return UpdateModule_Companion_ProvideUpdateAppUseCaseFactory.provideUpdateAppUseCase(downloadAppRepository());
    }

    private DispatchersList dispatchersList() {
      // A new DispatchersList.Base passed through the module provider.
      return UpdateModule_Companion_ProvideDispatchersListFactory.provideDispatchersList(new DispatchersList.Base());
    }

    private UiMapper uiMapper() {
      return UpdateModule_Companion_ProvideUiMapperFactory.provideUiMapper(new UiMapper.Base());
    }

    private ServerUpdateDataRepository serverUpdateDataRepository() {
      // Combines a remote config wrapper, a version API and a mapper to domain, each requested for
      // this call.
      return new ServerUpdateDataRepository(appComponentImpl.firebaseRemoteDataSource(), UpdateModule_Companion_ProvideVersionApiFactory.provideVersionApi(), UpdateModule_Companion_ProvideUpdateDataToDomainMapperFactory.provideUpdateDataToDomainMapper());
    }

    private ServerUpdateDataUseCase serverUpdateDataUseCase() {
      return UpdateModule_Companion_ProvideServerUpdateVersionUseCaseFactory.provideServerUpdateVersionUseCase(serverUpdateDataRepository());
    }

    private SaveFileUseCase saveFileUseCase() {
      return UpdateModule_Companion_ProvideSaveFileUseCaseFactory.provideSaveFileUseCase(downloadAppRepository());
    }

    private HandleUiUpdateError.Base handleUiUpdateErrorBase() {
      return new HandleUiUpdateError.Base(appComponentImpl.manageResources());
    }

    private UpdateAppViewModelFactory updateAppViewModelFactory() {
      // Seven arguments, each built on this call. It is called once per inject.
      return UpdateModule_Companion_ProvideUpdateAppViewModelFactoryFactory.provideUpdateAppViewModelFactory(updateAppUseCase(), dispatchersList(), uiMapper(), serverUpdateDataUseCase(), saveFileUseCase(), handleUiUpdateErrorBase(), UpdateModule_Companion_ProvideUpdateDomainToUiMapperFactory.provideUpdateDomainToUiMapper());
    }

    private Install.Base installBase() {
      // Install gets a separate UpdateFile instance from the ones held by the download
      // repositories, built over the same Context.
      return new Install.Base(appComponentImpl.applicationContext, updateFile());
    }

    private Install install() {
      return UpdateModule_Companion_ProvideInstallFactory.provideInstall(installBase());
    }

    /**
     * Local counterparts of the app component's helpers. The fragment's direct view and animator
     * factories come from here, while the facade set on the last injector line builds its own.
     */
    private ViewFactory.Base viewFactoryBase() {
      return new ViewFactory.Base(
        );
    }

    private AnimatorFactory.Base animatorFactoryBase() {
      return new AnimatorFactory.Base(
        );
    }

    @Override
    public void inject(UpdateFragment updateFragment) {
      injectUpdateFragment(updateFragment);
    }

    private UpdateFragment injectUpdateFragment(UpdateFragment instance) {
      // Each injection gets a new view model factory and, through it, new repositories.
      UpdateFragment_MembersInjector.injectUpdateAppViewModelFactory(instance, updateAppViewModelFactory());
      UpdateFragment_MembersInjector.injectInstall(instance, install());
      UpdateFragment_MembersInjector.injectAnimateViewFactory(instance, viewFactoryBase());
      UpdateFragment_MembersInjector.injectAnimatorFactory(instance, animatorFactoryBase());
      UpdateFragment_MembersInjector.injectAnimatorFacadeFactory(instance, appComponentImpl.animatorFacadeFactory());
      // Returns the same fragment it was given, now with its five members set.
      return instance;
    }
  }
}
