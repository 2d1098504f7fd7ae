/*
 * Gets the site user id from the page cookies by passing them unchanged to SiteUserIdHandler.
 */
package com.mb.multibrand.presentation.site.messenger

import javax.inject.Inject

interface UserSiteId {

    fun id(cookies: String): String

    class Base @Inject constructor(private val handler: SiteUserIdHandler) : UserSiteId {
        override fun id(cookies: String): String = handler.handle(cookies)
    }
}
