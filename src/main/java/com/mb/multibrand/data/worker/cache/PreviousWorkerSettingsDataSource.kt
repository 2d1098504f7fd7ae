package com.mb.multibrand.data.worker.cache

import com.mb.multibrand.data.worker.storage.OldWorkerSettingsStorage
import javax.inject.Inject

interface PreviousWorkerSettingsDataSource {

    suspend fun save(json: String)

    class Base @Inject constructor(
        private val storage: OldWorkerSettingsStorage,
    ) : PreviousWorkerSettingsDataSource {

        override suspend fun save(json: String) = storage.save(json)
    }
}
