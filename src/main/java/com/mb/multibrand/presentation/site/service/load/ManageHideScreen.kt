/*
 * Hides a view with GONE, which also frees its space in the layout.
 */
package com.mb.multibrand.presentation.site.service.load

import android.view.View

interface ManageHideScreen {

    fun hide(screen: View)

    class Base : ManageHideScreen {
        override fun hide(screen: View) {
            screen.visibility = View.GONE
        }
    }
}
