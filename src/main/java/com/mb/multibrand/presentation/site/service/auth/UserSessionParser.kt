/*
 * Same rule as the game check: spaces and quotes are trimmed and true in any case counts, so
 * "true" is true and null is false.
 */
package com.mb.multibrand.presentation.site.service.auth

import javax.inject.Inject

interface UserSessionParser {

    /** The auth script's result (JSON text) → whether the user is authorised. */
    fun parse(result: String): Boolean

    class Base @Inject constructor() : UserSessionParser {
        override fun parse(result: String) = result.trim().trim('"').equals("true", ignoreCase = true)
    }
}
