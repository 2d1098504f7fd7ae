package com.mb.multibrand.data.worker.mapper

import com.mb.multibrand.data.worker.WorkerSettingsData
import com.mb.multibrand.domain.worker.WorkerSettings
import java.util.function.Function

class WorkerDataToDomain : Function<WorkerSettingsData, WorkerSettings> {
    override fun apply(data: WorkerSettingsData) = WorkerSettings(data.repeatInterval, data.enabled)
}
