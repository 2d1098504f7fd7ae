/*
 * Returns the string for a resource id from the application context; the analytics mapper and the
 * update error handler use it.
 */
package com.mb.multibrand.shared

import android.content.Context
import com.mb.multibrand.di.qualifiers.ApplicationContext
import javax.inject.Inject

interface ManageResources {

    fun string(id: Int): String

    class Base @Inject constructor(@ApplicationContext private val context: Context) : ManageResources {
        override fun string(id: Int): String = context.getString(id)
    }
}
