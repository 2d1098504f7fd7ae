/*
 * Chooses how the web client treats a link by its scheme. http and https become Site; anything
 * else, including a missing scheme, becomes External. Site reports that the site is ready and
 * returns false. External starts an outside activity for the URI and returns true, which is the
 * value the tests get from shouldOverrideUrlLoading.
 */
package com.mb.multibrand.presentation.site.webclient

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import javax.inject.Inject

interface WebClientUrlHandler {

    fun handle(uri: Uri, view: WebView): UrlState

    class Base @Inject constructor() : WebClientUrlHandler {
        override fun handle(uri: Uri, view: WebView): UrlState =
            if (uri.scheme == "http" || uri.scheme == "https") UrlState.Site else UrlState.External(view)
    }
}

interface UrlState {

    fun apply(uri: Uri, client: ObservedWebClient): Boolean

    /** A page of the site: the client hears that the site is ready on this host. */
    object Site : UrlState {
        override fun apply(uri: Uri, client: ObservedWebClient): Boolean {
            val host = uri.host.orEmpty()
            client.notifySiteIsReady(host, host.removePrefix("www.").substringBefore('.'))
            return false
        }
    }

    /** Any other scheme (tel:, mailto:, an app's own) opens outside. */
    class External(private val view: WebView) : UrlState {
        override fun apply(uri: Uri, client: ObservedWebClient): Boolean {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return true
        }
    }
}
