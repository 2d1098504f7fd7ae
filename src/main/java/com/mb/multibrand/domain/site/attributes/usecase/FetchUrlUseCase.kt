package com.mb.multibrand.domain.site.attributes.usecase

import com.mb.multibrand.domain.site.attributes.AttributesRepository
import com.mb.multibrand.domain.site.attributes.dto.DomainUrl
import javax.inject.Inject

interface FetchUrlUseCase {

    suspend fun fetch(): DomainUrl

    class Base @Inject constructor(private val repository: AttributesRepository) : FetchUrlUseCase {
        override suspend fun fetch() = repository.fetchUrl()
    }
}
