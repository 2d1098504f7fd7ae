package com.mb.multibrand.presentation.site

import com.mb.multibrand.domain.analytic.AnalyticInteractor
import com.mb.multibrand.domain.command.GameCommandInteractor
import com.mb.multibrand.domain.site.attributes.AttributesInteractor
import com.mb.multibrand.domain.site.auth.AuthCommandUseCase
import com.mb.multibrand.domain.site.stopwatch.StopWatchInteractor
import com.mb.multibrand.domain.site.usecase.CheckFirstInstallUseCase
import com.mb.multibrand.domain.site.usecase.SaveInstallEventUseCase
import com.mb.multibrand.domain.worker.WorkerSettingsUseCase
import com.mb.multibrand.presentation.command.mapper.DomainCommandToUI
import com.mb.multibrand.presentation.site.analytic.AnalyticUiToDomain
import com.mb.multibrand.presentation.site.attributes.mapper.DomainAttributesToUi
import com.mb.multibrand.presentation.site.attributes.mapper.DomainUrlToUi
import com.mb.multibrand.presentation.site.messenger.ServerInAppEvent
import com.mb.multibrand.presentation.site.messenger.token.WorkManagerWrapper
import com.mb.multibrand.presentation.worker.DomainWorkerStateToUi

class SiteViewModelFactory(
    private val checkFirstInstallUseCase: CheckFirstInstallUseCase,
    private val saveInstallEventUseCase: SaveInstallEventUseCase,
    private val serverInAppEvent: ServerInAppEvent,
    private val attributesInteractor: AttributesInteractor,
    private val stopWatchInteractor: StopWatchInteractor,
    private val analyticUiToDomain: AnalyticUiToDomain,
    private val analyticInteractor: AnalyticInteractor,
    private val gameCommandInteractor: GameCommandInteractor,
    private val domainAttributesToUi: DomainAttributesToUi,
    private val domainUrlToUi: DomainUrlToUi,
    private val domainCommandToUI: DomainCommandToUI,
    private val authCommandUseCase: AuthCommandUseCase,
    private val workManagerWrapper: WorkManagerWrapper,
    private val workerSettingsUseCase: WorkerSettingsUseCase,
    private val domainWorkerStateToUi: DomainWorkerStateToUi,
) {

    fun create() = SiteViewModel(
        checkFirstInstallUseCase, saveInstallEventUseCase, serverInAppEvent, attributesInteractor,
        stopWatchInteractor, analyticUiToDomain, analyticInteractor, gameCommandInteractor, domainAttributesToUi,
        domainUrlToUi, domainCommandToUI, authCommandUseCase, workManagerWrapper, workerSettingsUseCase,
        domainWorkerStateToUi,
    )
}
