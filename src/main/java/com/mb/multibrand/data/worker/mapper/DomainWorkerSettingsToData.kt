package com.mb.multibrand.data.worker.mapper

import com.mb.multibrand.data.worker.WorkerSettingsData
import com.mb.multibrand.domain.worker.WorkerSettings
import java.util.function.Function

class DomainWorkerSettingsToData : Function<WorkerSettings, WorkerSettingsData> {
    override fun apply(settings: WorkerSettings) = WorkerSettingsData(settings.repeatInterval, settings.enabled)
}
