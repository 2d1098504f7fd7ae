package com.mb.multibrand.data.analytic.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

interface FirebaseAnalyticUrl {

    fun url(): String

    class Base @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) : FirebaseAnalyticUrl {
        override fun url(): String = remoteConfig.getString("analytic_url")
    }
}
