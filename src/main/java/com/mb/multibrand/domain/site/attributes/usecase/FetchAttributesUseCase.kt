package com.mb.multibrand.domain.site.attributes.usecase

import com.mb.multibrand.domain.site.attributes.AppendDeepLinkToUrl
import com.mb.multibrand.domain.site.attributes.AttributesRepository
import com.mb.multibrand.domain.site.attributes.dto.DomainAttributes
import javax.inject.Inject

interface FetchAttributesUseCase {

    suspend fun fetch(userAgent: String, deeplink: String): DomainAttributes

    class Base @Inject constructor(
        private val repository: AttributesRepository,
        private val appendDeepLinkToUrl: AppendDeepLinkToUrl,
    ) : FetchAttributesUseCase {
        override suspend fun fetch(userAgent: String, deeplink: String) =
            DomainAttributes(appendDeepLinkToUrl.append(repository.fetchSiteAttributes(userAgent).url, deeplink))
    }
}
