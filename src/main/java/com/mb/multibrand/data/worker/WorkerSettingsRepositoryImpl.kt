package com.mb.multibrand.data.worker

import com.google.gson.Gson
import com.mb.multibrand.data.worker.cache.CurrentCacheWorkerSettingsDataSource
import com.mb.multibrand.data.worker.cache.PreviousWorkerSettingsDataSource
import com.mb.multibrand.data.worker.mapper.DomainWorkerSettingsToData
import com.mb.multibrand.data.worker.mapper.WorkerDataToDomain
import com.mb.multibrand.domain.worker.WorkerSettingsRepository
import com.mb.multibrand.domain.worker.WorkerState
import com.mb.multibrand.shared.cache.Serialization
import javax.inject.Inject

/** Cloud settings against the saved current ones: new ones move current to previous and become current. */
class WorkerSettingsRepositoryImpl @Inject constructor(
    private val cloud: CloudWorkerSettingsDataSource,
    private val current: CurrentCacheWorkerSettingsDataSource,
    private val previous: PreviousWorkerSettingsDataSource,
    private val serialization: Serialization,
    private val toDomain: WorkerDataToDomain,
    private val toData: DomainWorkerSettingsToData,
    private val gson: Gson,
) : WorkerSettingsRepository {

    override suspend fun fetchState(): WorkerState {
        val settings = toDomain.apply(cloud.fetch())
        val saved = current.read()
        val same = saved.isNotEmpty() &&
            toDomain.apply(gson.fromJson(saved, WorkerSettingsData::class.java)) == settings
        if (!same) {
            previous.save(saved)
            current.save(serialization.toJson(toData.apply(settings)))
        }
        return when {
            !settings.enabled -> WorkerState.Cancel
            same -> WorkerState.Unchanged
            else -> WorkerState.Changed(settings)
        }
    }
}
