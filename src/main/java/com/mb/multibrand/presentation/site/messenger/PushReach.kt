/*
 * Reports whether the user lets this app post notifications, taken straight from
 * NotificationManager.areNotificationsEnabled.
 */
package com.mb.multibrand.presentation.site.messenger

import android.app.NotificationManager
import javax.inject.Inject

interface PushReach {

    fun checkPushIsAvailable(manager: NotificationManager): Boolean

    class Base @Inject constructor() : PushReach {
        override fun checkPushIsAvailable(manager: NotificationManager) = manager.areNotificationsEnabled()
    }
}
