/*
 * Routes each link the WebView tries to open through WebClientUrlHandler, whose returned state
 * decides whether the WebView loads it. It also keeps a list of SiteIsReadyObserver and the last
 * host and project name given to notifySiteIsReady, replaying them to observers that register
 * later. HTTP auth challenges are answered with credentials from BuildConfig.
 */
package com.mb.multibrand.presentation.site.webclient

import android.util.Log
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mb.multibrand.BuildConfig
import javax.inject.Inject

class WebClient @Inject constructor(
    private val webViewClientUrlHandler: WebClientUrlHandler
) : ObservedWebClient, WebViewClient() {

    private val listSubscribers = mutableListOf<SiteIsReadyObserver>()
    /**
     * An empty host means no ready notification has been stored yet, which addObserver checks.
     */
    private var host: String = ""
    private var projectName: String = ""

    override fun shouldOverrideUrlLoading(
        view: WebView,
        webResourceRequest: WebResourceRequest
    ): Boolean {
        Log.d("linkonsite", "intercept request ${webResourceRequest.url}")
        val uri = webResourceRequest.url
        Log.d("linkonsite", "uri is  $uri  check" + "shouldOverrideUrlLoading ")
        val state = webViewClientUrlHandler.handle(uri, view)
        Log.d("linkonsite", "current state is $state ")
        // The state receives this client; returning true keeps the WebView from loading the URL,
        // false lets it load.
        return state.apply(uri, this)
    }

    override fun addObserver(observer: SiteIsReadyObserver) {
        listSubscribers.add(observer)
        // A late observer still hears about a site that is already ready.
        if (host.isNotEmpty()) {
            observer.handleSiteIsReady(host = host, projectName = projectName)
        }
    }

    override fun removeObserver(observer: SiteIsReadyObserver) {
        listSubscribers.remove(observer)
    }

    override fun notifySiteIsReady(host: String, projectName: String) {
        // Stored before the loop so later observers get the same pair; each call overwrites the
        // previous one.
        this.host = host
        this.projectName = projectName
        for (listener in listSubscribers) {
            listener.handleSiteIsReady(host = host, projectName = projectName)
        }
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        // The same credentials go to every host and realm.
        handler?.proceed(BuildConfig.HTTP_PROJECT_LOGIN, BuildConfig.HTTP_PROJECT_PASS)
    }
}
