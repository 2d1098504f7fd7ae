/*
 * Remembers only the last host passed: after x, a second x gives false, y gives true and x again
 * gives true.
 */
package com.mb.multibrand.presentation.site.webclient

import javax.inject.Inject

interface ManageHost {

    /** True once for a host that differs from the one handled last. */
    fun isNew(host: String): Boolean

    class Base @Inject constructor() : ManageHost {

        private var handled = ""

        override fun isNew(host: String): Boolean = (host != handled).also { handled = host }
    }
}
