/*
 * Maps domain attributes to UiAttributes, keeping the URL as it is and passing the raw user agent
 * through ManageUserAgent first.
 */
package com.mb.multibrand.presentation.site.attributes.mapper

import com.mb.multibrand.domain.site.attributes.dto.DomainAttributes
import com.mb.multibrand.presentation.site.ManageUserAgent

class DomainAttributesToUi(private val manageUserAgent: ManageUserAgent) {

    fun map(data: DomainAttributes, userAgent: String) = UiAttributes(data.url, manageUserAgent.manage(userAgent))
}

data class UiAttributes(val url: String, val userAgent: String)
