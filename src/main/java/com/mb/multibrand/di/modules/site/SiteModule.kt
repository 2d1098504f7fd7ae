package com.mb.multibrand.di.modules.site

import android.content.Context
import com.mb.multibrand.data.analytic.datasource.SessionIdStorage
import com.mb.multibrand.data.analytic.mapper.DataAnalyticToCloud
import com.mb.multibrand.data.analytic.mapper.DomainAnalyticToData
import com.mb.multibrand.data.site.SendEventPossibilityRepository
import com.mb.multibrand.data.site.attributes.mapper.CloudDataToDomainMapper
import com.mb.multibrand.data.site.messenger.MessengerApi
import com.mb.multibrand.data.storage.appsflyer.AppsFlyerData
import com.mb.multibrand.data.storage.auth.UserAuthorized
import com.mb.multibrand.data.storage.event.IsSendInstallEvent
import com.mb.multibrand.data.storage.launch.AppLaunchCount
import com.mb.multibrand.di.modules.app.api
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.domain.analytic.AnalyticInteractor
import com.mb.multibrand.domain.command.GameCommandInteractor
import com.mb.multibrand.domain.site.attributes.AttributesInteractor
import com.mb.multibrand.domain.site.auth.AuthCommandUseCase
import com.mb.multibrand.domain.site.stopwatch.StopWatchInteractor
import com.mb.multibrand.domain.site.usecase.CheckFirstInstallUseCase
import com.mb.multibrand.domain.site.usecase.SaveInstallEventUseCase
import com.mb.multibrand.domain.worker.WorkerSettingsUseCase
import com.mb.multibrand.presentation.command.mapper.DomainCommandToUI
import com.mb.multibrand.presentation.site.*
import com.mb.multibrand.presentation.site.analytic.AnalyticUiToDomain
import com.mb.multibrand.presentation.site.attributes.mapper.DomainAttributesToUi
import com.mb.multibrand.presentation.site.attributes.mapper.DomainUrlToUi
import com.mb.multibrand.presentation.site.messenger.ServerInAppEvent
import com.mb.multibrand.presentation.site.messenger.token.WorkManagerWrapper
import com.mb.multibrand.presentation.site.service.auth.UserAuth
import com.mb.multibrand.presentation.worker.DomainWorkerStateToUi
import com.mb.multibrand.shared.ManageResources
import com.mb.multibrand.shared.cache.Serialization
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class SiteModule {

    companion object {

        @Provides
        fun provideAnalyticUiToDomain(manageResources: ManageResources) = AnalyticUiToDomain(manageResources)

        @Provides
        fun provideAndroidCookie(cookies: Cookies.AndroidCookies): Cookies = cookies

        @Provides
        fun provideCheckFirstInstallUseCase(repository: SendEventPossibilityRepository): CheckFirstInstallUseCase =
            CheckFirstInstallUseCase.Base(repository)

        @Provides
        fun provideSaveInstallEventUseCase(repository: SendEventPossibilityRepository): SaveInstallEventUseCase =
            SaveInstallEventUseCase.Base(repository)

        @Provides
        fun provideCloudToDomainMapper() = CloudDataToDomainMapper()

        @Provides
        fun provideDataAnalyticToCloud(
            appsFlyerData: AppsFlyerData,
            sessionIdStorage: SessionIdStorage,
            appLaunchCount: AppLaunchCount,
            serialization: Serialization,
        ) = DataAnalyticToCloud(appsFlyerData, sessionIdStorage, appLaunchCount, serialization)

        @Provides
        fun provideDomainAnalyticToData() = DomainAnalyticToData()

        @Provides
        fun provideDomainAttributesToUi(manageUserAgent: ManageUserAgent) = DomainAttributesToUi(manageUserAgent)

        @Provides
        fun provideIsSendInstallEvent(@ApplicationContext context: Context): IsSendInstallEvent =
            IsSendInstallEvent.Base(context)

        @Provides
        fun provideSiteFragmentViewModelFactory(
            checkFirstInstallUseCase: CheckFirstInstallUseCase,
            saveInstallEventUseCase: SaveInstallEventUseCase,
            serverInAppEvent: ServerInAppEvent,
            attributesInteractor: AttributesInteractor,
            stopWatchInteractor: StopWatchInteractor,
            analyticUiToDomain: AnalyticUiToDomain,
            analyticInteractor: AnalyticInteractor,
            gameCommandInteractor: GameCommandInteractor,
            domainAttributesToUi: DomainAttributesToUi,
            domainUrlToUi: DomainUrlToUi,
            domainCommandToUI: DomainCommandToUI,
            authCommandUseCase: AuthCommandUseCase,
            workManagerWrapper: WorkManagerWrapper,
            workerSettingsUseCase: WorkerSettingsUseCase,
            domainWorkerStateToUi: DomainWorkerStateToUi,
        ) = SiteViewModelFactory {
            SiteViewModel(
                checkFirstInstallUseCase, saveInstallEventUseCase, serverInAppEvent, attributesInteractor,
                stopWatchInteractor, analyticUiToDomain, analyticInteractor, gameCommandInteractor,
                domainAttributesToUi, domainUrlToUi, domainCommandToUI, authCommandUseCase, workManagerWrapper,
                workerSettingsUseCase, domainWorkerStateToUi,
            )
        }

        @Provides
        fun provideSiteJsScriptExecutor(): SiteJsScriptExecutor = SiteJsScriptExecutor.Base()

        @Provides
        fun provideUserAuth(userAuth: UserAuth.Base): UserAuth = userAuth

        @Provides
        fun provideUserAuthorized(userAuthorized: UserAuthorized.Base): UserAuthorized = userAuthorized

        @Provides
        fun provideVersionApi(): MessengerApi = OkHttpClient().api(MessengerApi::class.java)
    }
}
