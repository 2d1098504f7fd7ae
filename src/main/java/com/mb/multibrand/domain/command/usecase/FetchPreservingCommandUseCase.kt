package com.mb.multibrand.domain.command.usecase

import com.mb.multibrand.domain.command.CommandRepository
import com.mb.multibrand.domain.command.DomainCommand

interface FetchPreservingCommandUseCase {

    suspend fun fetch(): DomainCommand

    class Base(private val repository: CommandRepository) : FetchPreservingCommandUseCase {
        override suspend fun fetch() = repository.preserve()
    }
}
