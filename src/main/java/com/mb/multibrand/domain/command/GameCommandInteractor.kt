package com.mb.multibrand.domain.command

import com.mb.multibrand.domain.command.usecase.FetchCommandUseCase
import com.mb.multibrand.domain.command.usecase.FetchPreservingCommandUseCase

interface GameCommandInteractor {

    suspend fun preserve(): DomainCommand

    suspend fun command(): DomainCommand

    class Base(
        private val fetchCommandUseCase: FetchCommandUseCase,
        private val fetchPreservingCommandUseCase: FetchPreservingCommandUseCase,
    ) : GameCommandInteractor {
        override suspend fun preserve() = fetchPreservingCommandUseCase.fetch()
        override suspend fun command() = fetchCommandUseCase.fetch()
    }
}
