package com.mb.multibrand.di.modules.site

import com.mb.multibrand.data.worker.WorkerSettingsRepositoryImpl
import com.mb.multibrand.data.worker.mapper.DomainWorkerSettingsToData
import com.mb.multibrand.domain.worker.WorkerSettingsUseCase
import com.mb.multibrand.presentation.worker.DomainWorkerSettingsToUi
import dagger.Module
import dagger.Provides

@Module
class WorkerModule {
    companion object {
        @Provides
        fun provideDomainWorkerSettingsToDataMapper() = DomainWorkerSettingsToData()

        @Provides
        fun provideDomainWorkerToUiMapper() = DomainWorkerSettingsToUi()

        @Provides
        fun provideWorkerSettingsUseCase(repository: WorkerSettingsRepositoryImpl): WorkerSettingsUseCase =
            WorkerSettingsUseCase.Base(repository)
    }
}
