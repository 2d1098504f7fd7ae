/*
 * A java.util.function.Function that takes the url string out of a DomainUrl.
 */
package com.mb.multibrand.presentation.site.attributes.mapper

import com.mb.multibrand.domain.site.attributes.dto.DomainUrl
import java.util.function.Function

class DomainUrlToUi : Function<DomainUrl, String> {
    override fun apply(data: DomainUrl): String = data.url
}
