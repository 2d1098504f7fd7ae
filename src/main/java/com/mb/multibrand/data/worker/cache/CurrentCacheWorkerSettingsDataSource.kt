package com.mb.multibrand.data.worker.cache

import com.mb.multibrand.data.worker.storage.CurrentWorkerSettingsStorage
import javax.inject.Inject

interface CurrentCacheWorkerSettingsDataSource {

    suspend fun read(): String

    suspend fun save(json: String)

    class Base @Inject constructor(
        private val storage: CurrentWorkerSettingsStorage,
    ) : CurrentCacheWorkerSettingsDataSource {

        override suspend fun read(): String = storage.read()

        override suspend fun save(json: String) = storage.save(json)
    }
}
