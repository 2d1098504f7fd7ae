/*
 * Supplies coroutine dispatchers, IO for blocking work and Main for the UI; UpdateAppViewModel
 * uses both through this interface.
 */
package com.mb.multibrand.presentation.update

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

interface DispatchersList {

    fun io(): CoroutineDispatcher
    fun ui(): CoroutineDispatcher

    class Base @Inject constructor() : DispatchersList {
        override fun io() = Dispatchers.IO
        override fun ui() = Dispatchers.Main
    }
}
