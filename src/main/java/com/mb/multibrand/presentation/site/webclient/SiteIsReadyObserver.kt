/*
 * Receives the host and project name when a site is ready.
 */
package com.mb.multibrand.presentation.site.webclient

interface SiteIsReadyObserver {
    fun handleSiteIsReady(host: String, projectName: String)
}
