// Stand-in for AppsFlyer's AppsFlyerLib: conversion data is the JSON object in the file named by system property `appsflyer.conversion`.
package com.appsflyer

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class AppsFlyerLib private constructor() {
    private var listener: AppsFlyerConversionListener? = null

    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = apply { this.listener = listener }

    fun start(context: Context) {
        val l = listener ?: return
        val data = try {
            val path = System.getProperty("appsflyer.conversion") ?: return l.onConversionDataFail("appsflyer.conversion is not set")
            Gson().fromJson<HashMap<String, Any>>(File(path).readText(), object : TypeToken<HashMap<String, Any>>() {}.type)
                ?: return l.onConversionDataFail("empty conversion data")
        } catch (e: Exception) {
            return l.onConversionDataFail(e.toString())
        }
        // The listener is called synchronously inside start, while AppsFlyer delivers conversion
        // data later from its servers.
        l.onConversionDataSuccess(data)
    }

    companion object {
        private val instance = AppsFlyerLib()
        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
