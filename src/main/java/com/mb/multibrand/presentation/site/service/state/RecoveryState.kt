/*
 * Remembers a loss so that the next CONNECTED becomes RECOVERED and the flag resets. For example,
 * LOST, LOST, CONNECTED, CONNECTED gives LOST, LOST, RECOVERED, CONNECTED. ERROR passes through
 * unchanged.
 */
package com.mb.multibrand.presentation.site.service.state

interface RecoveryState {

    /** A connection that follows a loss is a recovery. */
    fun check(state: ConnectionState): ConnectionState

    class Base : RecoveryState {

        private var lost = false

        override fun check(state: ConnectionState): ConnectionState = when {
            state == ConnectionState.LOST -> state.also { lost = true }
            lost && state == ConnectionState.CONNECTED -> ConnectionState.RECOVERED.also { lost = false }
            else -> state
        }
    }
}
