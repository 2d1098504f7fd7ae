/*
 * Keeps a single AppsFlyer string in the private preferences file APPSFLYER_SETTINGS, under the
 * key held by APPSFLYER_STORAGE. save overwrites it, and read returns it.
 */
package com.mb.multibrand.data.storage.appsflyer

import android.content.Context
import android.content.SharedPreferences
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.shared.Read
import com.mb.multibrand.shared.Save
import javax.inject.Inject

interface AppsFlyerData:Save<String>, Read<String> {

    class Base @Inject constructor(
        @ApplicationContext context: Context,
    ): AppsFlyerData{

        companion object{
            private const val APPSFLYER_SETTINGS = "APPSFLYER_SETTINGS"
            const val APPSFLYER_STORAGE = "AUTH_STORAGE"
        }
        private val sharedPreferences : SharedPreferences = context.getSharedPreferences(
            APPSFLYER_SETTINGS,Context.MODE_PRIVATE)

        override fun save(data: String) {
            // apply() returns before the disk write finishes, and a read made right after still
            // sees the new value.
            sharedPreferences.edit().putString(APPSFLYER_STORAGE,data).apply()
        }

        override fun read(): String {
            // Returns an empty string when nothing has been saved, so callers never get null.
            return sharedPreferences.getString(APPSFLYER_STORAGE,"")?:""
        }

    }
}
