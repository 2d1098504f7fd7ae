/*
 * Decides what the back key does from the result of a game-check script. CheckSiteGame reads that
 * result, and a game page goes back even when the WebView has no history.
 */
package com.mb.multibrand.presentation.site.backpress

import android.app.Activity
import android.webkit.WebView

interface BackPressureHandler {

    /** In a game or with history the page goes back; otherwise the activity finishes. */
    fun handle(result: String, webView: WebView, activity: Activity)

    class Base(private val checkSiteGame: CheckSiteGame) : BackPressureHandler {
        override fun handle(result: String, webView: WebView, activity: Activity) =
            if (checkSiteGame.isGame(result) || webView.canGoBack()) webView.goBack() else activity.finish()
    }
}
