/*
 * Turns an update failure into user text: an IOException gives the no-connection string, and any
 * other exception gives the generic update error string.
 */
package com.mb.multibrand.presentation.update

import com.mb.multibrand.R
import com.mb.multibrand.shared.ManageResources
import java.io.IOException
import javax.inject.Inject

interface HandleUiUpdateError {

    fun handle(e: Exception): String

    class Base @Inject constructor(private val manageResources: ManageResources) : HandleUiUpdateError {
        override fun handle(e: Exception) =
            manageResources.string(if (e is IOException) R.string.update_no_connection else R.string.update_error)
    }
}
