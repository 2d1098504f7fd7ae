/*
 * Maps a network-available flag to CONNECTED or LOST; it never yields RECOVERED or ERROR itself.
 */
package com.mb.multibrand.presentation.site.service.state

interface ConnectionBooleanToState {

    fun map(available: Boolean): ConnectionState

    class Base : ConnectionBooleanToState {
        override fun map(available: Boolean) = if (available) ConnectionState.CONNECTED else ConnectionState.LOST
    }
}

enum class ConnectionState { CONNECTED, LOST, RECOVERED, ERROR }
