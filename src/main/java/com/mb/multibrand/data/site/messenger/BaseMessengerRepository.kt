/*
 * Gathers device, push and attribution details into one map and puts it to a messenger endpoint.
 * dispatchAppData builds the URL from a remote config string keyed by BuildConfig.SERVER_VERSION,
 * followed by the package name and the session id. It parses the stored AppsFlyer JSON through
 * Serialization and fills in fields from the Firebase token, the Firebase options, PushReach and
 * the default locale. Any exception along the way is passed to HandleError and the result is
 * thrown, so callers see only the mapped exception.
 */
package com.mb.multibrand.data.site.messenger

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mb.multibrand.BuildConfig
import com.mb.multibrand.data.analytic.datasource.SessionIdStorage
import com.mb.multibrand.data.storage.appsflyer.AppsFlyerData
import com.mb.multibrand.data.storage.firebase.FirebaseToken
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.domain.HandleError
import com.mb.multibrand.domain.site.MessengerRepository
import com.mb.multibrand.presentation.site.messenger.PushReach
import com.mb.multibrand.shared.cache.Serialization
import java.util.Locale
import javax.inject.Inject

class BaseMessengerRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val messengerApi: MessengerApi,
    private val remoteConfig: FirebaseRemoteConfig,
    private val sessionIdStorage: SessionIdStorage,
    private val handleError:HandleError <Exception>,
    private val firebaseToken: FirebaseToken,
    private val pushReach: PushReach,
    private val appsFlyerData: AppsFlyerData.Base,
    private val serialization: Serialization,
    ):MessengerRepository {

    companion object{
        private const val RELEASE_VERSION = "AMW_1.2.0"
    }

    override suspend fun dispatchAppData(host: String, userId: String, projectName: String) {
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The value is used as a plain prefix with no separator added, so a value ending in
            // "/" yields <value>adata/<package>/<session id>.
            val remoteUrl = remoteConfig.getString(BuildConfig.SERVER_VERSION)
            Log.d("messenger url ", "remote url is $remoteUrl")
            val messengerUrl = remoteUrl + "adata/" +
                    "${context.applicationContext.packageName}/${sessionIdStorage.read()}"
            Log.d("messenger url ", "remote url is $messengerUrl")
            val dataStore:HashMap<String, Any> = hashMapOf()
            // If the stored JSON has no appsflyer_id key, the appsflyer_id field below becomes the
            // text "null".
            val afData: HashMap<String, *> = serialization.fromJson(appsFlyerData.read(),HashMap::class.java)
            dataStore["host"] = host
            dataStore["fb_token"] = firebaseToken.read()
            dataStore["fb_projectId"] = FirebaseApp.getInstance().options.projectId.toString()
            dataStore["push_receive"] = pushReach.checkPushIsAvailable(manager).toString()
            dataStore["platform"] = "Android"
            dataStore["project_name"] = projectName
            dataStore["release_version"] = RELEASE_VERSION
            dataStore["fb_project_name"] = "brand.example"
            dataStore["appsflyer_id"] = afData["appsflyer_id"].toString()
            dataStore["locale"] = Locale.getDefault().toLanguageTag()
            dataStore["uuid"] = userId
            // The minus operator builds a new map for logging only, so dataStore still carries
            // fb_token into the request.
            Log.d("messenger url", "messenger data is ${dataStore - "fb_token"}")
            messengerApi.putMessengerData(messengerUrl,dataStore)
        }catch (e:Exception){
            throw handleError.handle(e)
        }
    }

}
