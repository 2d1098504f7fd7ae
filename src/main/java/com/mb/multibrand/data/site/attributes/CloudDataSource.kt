/*
 * Builds and sends the site-attribute request. It parses the stored AppsFlyer data into a map,
 * converts it with LocalToCloudRemoteData, adds the user agent and a version tag, and sends it
 * through UrlApi to the Firebase-provided URL plus a suffix. Exceptions from any step propagate,
 * which BaseUrlRepository treats as the signal to use its cache.
 */
package com.mb.multibrand.data.site.attributes

import android.util.Log
import com.mb.multibrand.data.firebase.remote.FirebaseRemoteDataSource
import com.mb.multibrand.data.mapper.GsonToMap
import com.mb.multibrand.data.site.attributes.dto.UrlDto
import com.mb.multibrand.data.site.attributes.mapper.LocalToCloudRemoteData
import com.mb.multibrand.data.storage.appsflyer.AppsFlyerData
import javax.inject.Inject

interface CloudDataSource {

    suspend fun cloudData(
        userAgent: String,
    ): UrlDto

    class Base @Inject constructor(
        private val service: UrlApi,
        private val appsFlyerData: AppsFlyerData,
        private val gsonToMap: GsonToMap,
        private val cloudRemoteData: LocalToCloudRemoteData,
        private val firebaseRemoteUrl: FirebaseRemoteDataSource,
    ) : CloudDataSource {

        override suspend fun cloudData(userAgent: String): UrlDto {
            val urlConversionData = gsonToMap.apply(appsFlyerData.read())
            // The suffix is joined with no separator, so a fetched base of "api/" becomes
            // "api/cd"; the base must already end where the suffix belongs.
            val remoteUrl = firebaseRemoteUrl.fetchUrl() + POSTFIX_CONVERSION
            Log.d("fetchurl",
                "remote url is  ${remoteUrl}")
            val remoteMap = cloudRemoteData.map(urlConversionData)
            // These keys are set after mapping, so they override any same-named entries that came
            // from the conversion data.
            remoteMap["userAgent"] = userAgent
            remoteMap["webViewVersion"] = RELEASE_VERSION
            Log.d("fetchurl",
                "remote data for cloud is ${remoteMap}")
            return service.getSiteAttribute(remoteUrl,
                remoteMap)

        }

        companion object {
            private const val AUTH_COMMAND_KEY = "check_auth_command"
            private const val POSTFIX_CONVERSION = "cd"
            private const val RELEASE_VERSION = "AMW_1.1.2"
        }
    }
}
