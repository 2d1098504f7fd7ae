/*
 * Pulls user_id out of a cookie string: quotes are trimmed and pairs split on ; and at the first
 * =, so "lang=en; user_id=42" gives 42.
 */
package com.mb.multibrand.presentation.site.messenger

import javax.inject.Inject

interface SiteUserIdHandler {

    /** The user id cookie in the page's `document.cookie` text, or "". */
    fun handle(cookies: String): String

    class Base @Inject constructor() : SiteUserIdHandler {
        override fun handle(cookies: String): String = cookies.trim('"').split(';')
            .map { it.trim().split('=', limit = 2) }
            .firstOrNull { it.size == 2 && it[0] == "user_id" }?.get(1).orEmpty()
    }
}
