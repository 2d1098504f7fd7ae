package com.mb.multibrand.di.modules.update

import android.content.Context
import com.mb.multibrand.data.update.DownloadUpdateApi
import com.mb.multibrand.data.update.VersionApi
import com.mb.multibrand.data.update.mapper.UpdateDataToDomainMapper
import com.mb.multibrand.di.modules.app.api
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.domain.update.DownloadRepository
import com.mb.multibrand.domain.update.ServerUpdateRepository
import com.mb.multibrand.domain.update.usecase.*
import com.mb.multibrand.presentation.update.*
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class UpdateModule {
    companion object {
        @Provides
        fun provideUpdateFile(@ApplicationContext context: Context) = UpdateFile(context)

        @Provides
        fun provideDownloadUpdateApi(): DownloadUpdateApi = OkHttpClient().api(DownloadUpdateApi::class.java)

        @Provides
        fun provideVersionApi(): VersionApi = OkHttpClient().api(VersionApi::class.java)

        @Provides
        fun provideUpdateDataToDomainMapper() = UpdateDataToDomainMapper()

        @Provides
        fun provideUpdateDomainToUiMapper() = UpdateDomainToUiMapper()

        @Provides
        fun provideUpdateAppUseCase(repository: DownloadRepository): UpdateAppUseCase = UpdateAppUseCase.Base(repository)

        @Provides
        fun provideSaveFileUseCase(repository: DownloadRepository): SaveFileUseCase = SaveFileUseCase.Base(repository)

        @Provides
        fun provideServerUpdateVersionUseCase(repository: ServerUpdateRepository): ServerUpdateDataUseCase =
            ServerUpdateDataUseCase.Base(repository)

        @Provides
        fun provideDispatchersList(dispatchers: DispatchersList.Base): DispatchersList = dispatchers

        @Provides
        fun provideUiMapper(mapper: UiMapper.Base): UiMapper = mapper

        @Provides
        fun provideInstall(install: Install.Base): Install = install

        @Provides
        fun provideUpdateAppViewModelFactory(
            updateApp: UpdateAppUseCase,
            dispatchers: DispatchersList,
            uiMapper: UiMapper,
            serverUpdateData: ServerUpdateDataUseCase,
            saveFile: SaveFileUseCase,
            handleError: HandleUiUpdateError,
            domainToUi: UpdateDomainToUiMapper,
        ) = UpdateAppViewModelFactory {
            UpdateAppViewModel(updateApp, dispatchers, uiMapper, serverUpdateData, saveFile, handleError, domainToUi)
        }
    }
}
