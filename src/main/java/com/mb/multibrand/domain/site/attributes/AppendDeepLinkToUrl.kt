package com.mb.multibrand.domain.site.attributes

import java.net.URLEncoder
import javax.inject.Inject

interface AppendDeepLinkToUrl {

    fun append(url: String, deeplink: String): String

    class Base @Inject constructor() : AppendDeepLinkToUrl {
        override fun append(url: String, deeplink: String): String =
            if (deeplink.isEmpty()) url
            else url + (if (url.contains('?')) "&" else "?") + "deeplink=" + URLEncoder.encode(deeplink, "UTF-8")
    }
}
