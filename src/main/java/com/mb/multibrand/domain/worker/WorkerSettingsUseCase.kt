package com.mb.multibrand.domain.worker

data class WorkerSettings(val repeatInterval: Long, val enabled: Boolean)

sealed interface WorkerState {
    data class Changed(val settings: WorkerSettings) : WorkerState
    object Unchanged : WorkerState
    object Cancel : WorkerState
}

interface WorkerSettingsRepository {
    suspend fun fetchState(): WorkerState
}

interface WorkerSettingsUseCase {

    suspend fun fetchState(): WorkerState

    class Base(private val repository: WorkerSettingsRepository) : WorkerSettingsUseCase {
        override suspend fun fetchState() = repository.fetchState()
    }
}
