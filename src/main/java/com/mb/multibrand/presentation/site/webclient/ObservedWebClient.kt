/*
 * Lets observers register for site-ready events; UrlState.Site calls notifySiteIsReady with the
 * host and project name.
 */
package com.mb.multibrand.presentation.site.webclient

interface ObservedWebClient {

    fun addObserver(observer: SiteIsReadyObserver)

    fun removeObserver(observer: SiteIsReadyObserver)

    fun notifySiteIsReady(host: String, projectName: String)
}
