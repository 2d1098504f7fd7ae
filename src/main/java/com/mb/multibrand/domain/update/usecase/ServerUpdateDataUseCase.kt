package com.mb.multibrand.domain.update.usecase

import com.mb.multibrand.domain.update.DomainUpdate
import com.mb.multibrand.domain.update.ServerUpdateRepository

interface ServerUpdateDataUseCase {

    suspend fun fetch(): DomainUpdate

    class Base(private val repository: ServerUpdateRepository) : ServerUpdateDataUseCase {
        override suspend fun fetch() = repository.updateData()
    }
}
