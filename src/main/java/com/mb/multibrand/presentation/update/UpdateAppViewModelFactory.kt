package com.mb.multibrand.presentation.update

import com.mb.multibrand.domain.update.usecase.SaveFileUseCase
import com.mb.multibrand.domain.update.usecase.ServerUpdateDataUseCase
import com.mb.multibrand.domain.update.usecase.UpdateAppUseCase

class UpdateAppViewModelFactory(
    private val updateApp: UpdateAppUseCase,
    private val dispatchers: DispatchersList,
    private val uiMapper: UiMapper,
    private val serverUpdateData: ServerUpdateDataUseCase,
    private val saveFile: SaveFileUseCase,
    private val handleError: HandleUiUpdateError,
    private val domainToUi: UpdateDomainToUiMapper,
) {
    fun create() = UpdateAppViewModel(updateApp, dispatchers, uiMapper, serverUpdateData, saveFile, handleError, domainToUi)
}
