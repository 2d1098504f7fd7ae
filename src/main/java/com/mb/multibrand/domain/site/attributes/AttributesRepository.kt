package com.mb.multibrand.domain.site.attributes

import com.mb.multibrand.domain.site.attributes.dto.DomainAttributes
import com.mb.multibrand.domain.site.attributes.dto.DomainUrl

interface AttributesRepository {

    suspend fun fetchSiteAttributes(userAgent: String): DomainAttributes

    suspend fun fetchUrl(): DomainUrl
}
