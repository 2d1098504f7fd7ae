/*
 * Turns a ConnectionState into the action a screen takes on its status TextView. LOST and ERROR
 * set their message and make the text visible. RECOVERED hides the text, then calls reload.
 * CONNECTED changes nothing, so any text already shown stays. The caller supplies the TextView and
 * reload when it applies the result.
 */
package com.mb.multibrand.presentation.site.service.state

import android.view.View
import android.widget.TextView
import com.mb.multibrand.R

interface SiteConnectionFactory {

    fun create(state: ConnectionState): SiteConnection

    class Base : SiteConnectionFactory {
        override fun create(state: ConnectionState) = when (state) {
            ConnectionState.LOST -> SiteConnection { text, _ -> text.show(R.string.lost_connection) }
            ConnectionState.ERROR -> SiteConnection { text, _ -> text.show(R.string.error_loading) }
            ConnectionState.RECOVERED -> SiteConnection { text, reload ->
                text.visibility = View.GONE
                reload()
            }
            ConnectionState.CONNECTED -> SiteConnection { _, _ -> }
        }

        private fun TextView.show(id: Int) {
            setText(id)
            visibility = View.VISIBLE
        }
    }
}

fun interface SiteConnection {
    fun apply(text: TextView, reload: () -> Unit)
}
