/*
 * Turns a script result into a flag: after trimming spaces and quotes, only true in any case
 * counts.
 */
package com.mb.multibrand.presentation.site.backpress

interface CheckSiteGame {

    /** The game command's result (JSON text) → whether the page shows a game. */
    fun isGame(result: String): Boolean

    class Base : CheckSiteGame {
        override fun isGame(result: String) = result.trim().trim('"').equals("true", ignoreCase = true)
    }
}
