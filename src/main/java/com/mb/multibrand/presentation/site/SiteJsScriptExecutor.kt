package com.mb.multibrand.presentation.site

import android.webkit.WebView

interface SiteJsScriptExecutor {

    fun execute(webView: WebView, script: String, result: (String) -> Unit)

    class Base : SiteJsScriptExecutor {
        override fun execute(webView: WebView, script: String, result: (String) -> Unit) =
            webView.evaluateJavascript(script) { result(it ?: "") }
    }
}
