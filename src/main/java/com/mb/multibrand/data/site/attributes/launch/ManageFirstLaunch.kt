package com.mb.multibrand.data.site.attributes.launch

import com.mb.multibrand.data.storage.launch.AppLaunchCount
import javax.inject.Inject

interface ManageFirstLaunch {

    fun manage(): String

    class Base @Inject constructor(private val appLaunchCount: AppLaunchCount) : ManageFirstLaunch {
        override fun manage(): String = (appLaunchCount.read() <= 1).toString()
    }
}
