package com.mb.multibrand.presentation.site

import android.util.Log
import com.mb.multibrand.R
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
import com.mb.multibrand.presentation.site.attributes.mapper.*
import com.mb.multibrand.presentation.site.messenger.ServerInAppEvent
import com.mb.multibrand.presentation.site.messenger.token.WorkManagerWrapper
import com.mb.multibrand.presentation.worker.DomainWorkerStateToUi
import kotlinx.coroutines.*

class SiteViewModel(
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

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Start (and once the install) event, game command, worker settings; the attributes or null when none. */
    fun load(userAgent: String, deeplink: String, stepTime: Long, show: (UiAttributes?) -> Unit) {
        scope.launch {
            safe { analyticInteractor.start(analyticUiToDomain.map(R.string.analytic_start, stepTime)) }
            if (checkFirstInstallUseCase.isFirstInstall()) safe {
                analyticInteractor.finish(analyticUiToDomain.map(R.string.analytic_install, 0))
                saveInstallEventUseCase.save()
            }
        }
        scope.launch { safe { gameCommandInteractor.preserve() } }
        scope.launch { safe { domainWorkerStateToUi.map(workerSettingsUseCase.fetchState())(workManagerWrapper) } }
        scope.launch {
            stopWatchInteractor.start()
            show(try {
                domainAttributesToUi.map(attributesInteractor.attributes(userAgent, deeplink), userAgent)
            } catch (e: Exception) {
                Log.d("site", "attributes error is ${e.message}")
                null
            })
        }
    }

    fun pageLoaded() {
        scope.launch {
            safe { analyticInteractor.finish(analyticUiToDomain.map(R.string.analytic_finish, stopWatchInteractor.stop())) }
        }
    }

    fun reload(show: (String) -> Unit, fail: () -> Unit) {
        scope.launch {
            try {
                show(domainUrlToUi.apply(attributesInteractor.url()))
            } catch (e: Exception) {
                fail()
            }
        }
    }

    fun authCommand(result: (String) -> Unit) {
        scope.launch { safe { result(authCommandUseCase.command()) } }
    }

    fun dispatch(host: String, userId: String, projectName: String) {
        scope.launch { safe { serverInAppEvent.send(host, userId, projectName) } }
    }

    fun gameCommand(result: (String) -> Unit) {
        scope.launch { result(domainCommandToUI.apply(gameCommandInteractor.command())) }
    }

    fun clear() = scope.cancel()

    private suspend fun safe(block: suspend () -> Unit) = try {
        block()
    } catch (e: Exception) {
        Log.d("site", "error is $e")
    }
}
