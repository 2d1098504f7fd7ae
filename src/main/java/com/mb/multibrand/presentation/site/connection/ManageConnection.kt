/*
 * Watches the default network and turns each change into a SiteConnection for the screen. A change
 * flows from a boolean to a ConnectionState through ConnectionBooleanToState, then through
 * RecoveryState, which remembers a loss, then to SiteConnectionFactory, whose result goes to show.
 * register reports the current state at once and then on every callback. unregister takes a
 * context so it can reach the same ConnectivityManager, and it drops the stored callback.
 */
package com.mb.multibrand.presentation.site.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.mb.multibrand.presentation.site.service.state.*

interface ManageConnection {

    /** Hands [show] what the screen does now and whenever the network is lost or returns. */
    fun register(context: Context, show: (SiteConnection) -> Unit)

    fun unregister(context: Context)

    class Base(
        private val connectionBooleanToState: ConnectionBooleanToState,
        private val recoveryState: RecoveryState,
        private val siteConnectionFactory: SiteConnectionFactory,
    ) : ManageConnection {

        // Kept so unregister can remove the same callback; it is null while nothing is registered.
        private var callback: ConnectivityManager.NetworkCallback? = null

        override fun register(context: Context, show: (SiteConnection) -> Unit) {
            val manager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val changed = { available: Boolean ->
                show(siteConnectionFactory.create(recoveryState.check(connectionBooleanToState.map(available))))
            }
            changed(manager.activeNetwork != null)
            callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = changed(true)
                override fun onLost(network: Network) = changed(false)
            }.also { manager.registerDefaultNetworkCallback(it) }
        }

        override fun unregister(context: Context) {
            callback?.let { (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
            callback = null
        }
    }
}
