package com.mb.multibrand.presentation.site

import javax.inject.Inject

interface ManageUserAgent {

    /** The WebView's user agent without its "; wv" marker. */
    fun manage(userAgent: String): String

    class Base @Inject constructor() : ManageUserAgent {
        override fun manage(userAgent: String): String = userAgent.replace("; wv", "")
    }
}
