package com.mb.multibrand.domain.command.usecase

import com.mb.multibrand.domain.command.CommandRepository
import com.mb.multibrand.domain.command.DomainCommand

interface FetchCommandUseCase {

    suspend fun fetch(): DomainCommand

    class Base(private val repository: CommandRepository) : FetchCommandUseCase {
        override suspend fun fetch() = repository.command()
    }
}
