package com.mb.multibrand.data.analytic.mapper

import com.mb.multibrand.data.analytic.datasource.SessionIdStorage
import com.mb.multibrand.data.storage.appsflyer.AppsFlyerData
import com.mb.multibrand.data.storage.launch.AppLaunchCount
import com.mb.multibrand.shared.cache.Serialization
import java.util.UUID

class DataAnalyticToCloud(
    private val appsFlyerData: AppsFlyerData,
    private val sessionIdStorage: SessionIdStorage,
    private val appLaunchCount: AppLaunchCount,
    private val serialization: Serialization,
) {

    /** Adds the AppsFlyer data, the session id (a new one saved when [newSession]) and the launch count. */
    fun map(data: HashMap<String, Any>, newSession: Boolean): HashMap<String, Any> {
        if (newSession) sessionIdStorage.save(UUID.randomUUID().toString())
        val appsFlyer = appsFlyerData.read()
        if (appsFlyer.isNotEmpty()) data["appsflyer"] = serialization.fromJson<HashMap<String, Any>>(appsFlyer, HashMap::class.java)
        data["session_id"] = sessionIdStorage.read()
        data["launch_count"] = appLaunchCount.read()
        data["timestamp"] = System.currentTimeMillis()
        return data
    }
}
