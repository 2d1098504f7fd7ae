package com.mb.multibrand.presentation.worker

import com.mb.multibrand.domain.worker.WorkerSettings
import java.util.function.Function

class DomainWorkerSettingsToUi : Function<WorkerSettings, Long> {
    override fun apply(settings: WorkerSettings) = settings.repeatInterval * 60_000
}
