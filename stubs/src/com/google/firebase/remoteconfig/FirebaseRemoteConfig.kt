// Stand-in for Firebase Remote Config: values come from the Properties file named by system property `firebase.remote.config`.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    private var values = Properties()

    fun fetchAndActivate(): Task<Boolean> = Task.of {
        val path = System.getProperty("firebase.remote.config") ?: throw IllegalStateException("firebase.remote.config is not set")
        values = Properties().apply { File(path).reader().use { load(it) } }
        // Always true here; Firebase gives false when the fetched values were already active.
        true
    }

    fun getString(key: String): String = values.getProperty(key) ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
