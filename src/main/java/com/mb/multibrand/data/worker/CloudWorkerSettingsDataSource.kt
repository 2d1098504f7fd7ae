package com.mb.multibrand.data.worker

import com.mb.multibrand.data.firebase.remote.FirebaseRemoteDataSource
import com.mb.multibrand.shared.cache.Serialization
import javax.inject.Inject

interface CloudWorkerSettingsDataSource {

    suspend fun fetch(): WorkerSettingsData

    class Base @Inject constructor(
        private val remote: FirebaseRemoteDataSource,
        private val serialization: Serialization,
    ) : CloudWorkerSettingsDataSource {

        override suspend fun fetch(): WorkerSettingsData =
            serialization.fromJson(remote.fetch("worker_settings"), WorkerSettingsData::class.java)
    }
}

data class WorkerSettingsData(val repeatInterval: Long, val enabled: Boolean)
