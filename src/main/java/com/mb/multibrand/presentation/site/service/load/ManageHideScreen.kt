package com.mb.multibrand.presentation.site.service.load

import android.view.View

interface ManageHideScreen {

    /** Hides the loading screen once the page has loaded. */
    fun hide(screen: View)

    class Base : ManageHideScreen {
        override fun hide(screen: View) {
            screen.visibility = View.GONE
        }
    }
}
