package com.mb.multibrand.domain.site.attributes

import com.mb.multibrand.domain.site.attributes.dto.DomainAttributes
import com.mb.multibrand.domain.site.attributes.dto.DomainUrl
import com.mb.multibrand.domain.site.attributes.usecase.FetchAttributesUseCase
import com.mb.multibrand.domain.site.attributes.usecase.FetchUrlUseCase
import javax.inject.Inject

interface AttributesInteractor {

    /** From the cloud; the repository falls back to the saved attributes. */
    suspend fun attributes(userAgent: String, deeplink: String): DomainAttributes

    suspend fun url(): DomainUrl

    class Base @Inject constructor(
        private val fetchAttributesUseCase: FetchAttributesUseCase,
        private val fetchUrlUseCase: FetchUrlUseCase,
    ) : AttributesInteractor {
        override suspend fun attributes(userAgent: String, deeplink: String) =
            fetchAttributesUseCase.fetch(userAgent, deeplink)

        override suspend fun url() = fetchUrlUseCase.fetch()
    }
}
