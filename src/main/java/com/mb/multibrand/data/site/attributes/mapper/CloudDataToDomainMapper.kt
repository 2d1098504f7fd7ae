package com.mb.multibrand.data.site.attributes.mapper

import com.mb.multibrand.domain.site.attributes.dto.DomainAttributes
import java.util.function.Function

class CloudDataToDomainMapper : Function<String, DomainAttributes> {
    override fun apply(url: String) = DomainAttributes(url)
}
