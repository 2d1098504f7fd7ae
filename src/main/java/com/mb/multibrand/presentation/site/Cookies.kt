package com.mb.multibrand.presentation.site

import android.webkit.CookieManager
import android.webkit.WebView

interface Cookies {

    fun accept(webView: WebView)

    fun read(webView: WebView, result: (String) -> Unit)

    fun flush()

    class AndroidCookies(private val executor: SiteJsScriptExecutor) : Cookies {

        override fun accept(webView: WebView) = CookieManager.getInstance().run {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }

        override fun read(webView: WebView, result: (String) -> Unit) =
            executor.execute(webView, "document.cookie", result)

        override fun flush() = CookieManager.getInstance().flush()
    }
}
