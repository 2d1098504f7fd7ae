/*
 * Drives the whole app under Robolectric against the local server and remote config that Harness
 * prepares. It checks start-up, link handling, app data, auth, analytics, back navigation,
 * connectivity, the token job and updates. Each test starts from Harness.reset(). The helpers push
 * a link into the web client, answer a pending script, or decode what the app posted to a path.
 */
package com.mb.multibrand

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mb.multibrand.Harness.config
import com.mb.multibrand.Harness.launchSite
import com.mb.multibrand.Harness.sent
import com.mb.multibrand.data.firebase.remote.FirebaseRemoteDataSource
import com.mb.multibrand.data.site.auth.*
import com.mb.multibrand.data.site.attributes.deeplink.partner.ManageDeeplinkDivision
import com.mb.multibrand.data.site.attributes.deeplink.storage.PartnerDeeplinkStorage
import com.mb.multibrand.data.site.messenger.BaseMessengerRepository
import com.mb.multibrand.data.storage.appsflyer.AppsFlyerData
import com.mb.multibrand.data.storage.firebase.FirebaseToken
import com.mb.multibrand.data.storage.url.UrlLinkStorage
import com.mb.multibrand.data.analytic.datasource.SessionIdStorage
import com.mb.multibrand.data.worker.storage.OldWorkerSettingsStorage
import com.mb.multibrand.di.modules.site.SiteModule
import com.mb.multibrand.domain.HandleError
import com.mb.multibrand.domain.NoConnectionException
import com.mb.multibrand.presentation.site.messenger.PushReach
import com.mb.multibrand.presentation.site.messenger.token.TokenJobService
import com.mb.multibrand.presentation.site.service.auth.UserSessionParser
import com.mb.multibrand.presentation.site.webclient.*
import com.mb.multibrand.presentation.update.UpdateFile
import com.mb.multibrand.shared.cache.Serialization
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {

    companion object {
        /** The server and files are ready before App starts. */
        @JvmStatic @BeforeClass
        fun serve() = Harness.run {}
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = Harness.reset()

    /**
     * Feeds url to the web client as a tapped main-frame GET with no headers and returns its
     * answer: true when the link is taken away, false when it stays in the WebView.
     */
    private fun WebView.open(url: String) = webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    /** Hands [result] to the script that the page runs once [script] is the last one run. */
    private fun WebView.answer(script: String, result: String) =
        until { shadowOf(this).lastEvaluatedJavascriptCallback.takeIf { shadowOf(this).lastEvaluatedJavascript == script } }
            .onReceiveValue(result)

    /**
     * The body is cloned because reading it drains the recorded buffer, which later calls still
     * need. Gson decodes it into a Map, so numbers come back as Double.
     */
    private fun json(path: String) = sent(path).map { Gson().fromJson(it.body.clone().readUtf8(), Map::class.java) }

    /**
     * Launching with a deeplink extra loads the site URL the server names, with the extra appended
     * and encoded: push/1 becomes push%2F1.
     */
    @Test
    fun startShowsTheSiteThatTheServerNamesWithThePushDeepLink() {
        val (activity, webView) = launchSite(Intent().putExtra("deeplink", "push/1"))
        assertEquals(Harness.url("site") + "?deeplink=push%2F1", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.site_loading).visibility)
        // The last /cd request carries the campaign, the deep link value and the first-launch
        // flag, plus a userAgent field, while the WebView's own user agent has no ; wv marker.
        val body = json("/cd").last()
        assertEquals(listOf("spring", "promo", "true"), listOf(body["campaign"], body["deep_link_value"], body["is_first_launch"]))
        assertTrue(body.containsKey("userAgent") && !webView.settings.userAgentString.contains("; wv"))
    }

    /**
     * A failing server falls back to the URL stored by an earlier launch; with no usable stored
     * URL nothing loads and the error text shows.
     */
    @Test
    fun aFailingServerLoadsTheSavedSiteAndWithoutOneShowsTheErrorText() {
        launchSite()
        Harness.siteStatus = 500
        assertEquals(Harness.url("site"), shadowOf(launchSite().second).lastLoadedUrl)
        UrlLinkStorage.Base(context).save("")
        val (activity, webView) = launchSite()
        assertNull(shadowOf(webView).lastLoadedUrl)
        assertEquals(context.getString(R.string.error_loading), activity.text())
    }

    /**
     * A tel: link is handed to an outside activity and consumed; an https link stays in the
     * WebView.
     */
    @Test
    fun linksOutsideTheWebOpenOutsideTheApp() {
        val (activity, webView) = launchSite()
        assertTrue(webView.open("tel:123"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        assertFalse(webView.open("https://www.rox.casino/lobby"))
    }

    /**
     * Walks the site-ready path: opening a page, the test answers the auth script and the cookie
     * read, then expects one /adata post and the localStorage script.
     */
    @Test
    fun aReadySiteSendsTheAppDataOncePerHostAndThePushDataToThePage() {
        val (_, webView) = launchSite()
        webView.open("https://www.rox.casino/lobby")
        webView.answer("isSignedIn()", "true")
        webView.answer("document.cookie", "\"lang=en; user_id=42\"")
        val data = until { json("/adata/com.mb.multibrand/").firstOrNull() }
        assertEquals(listOf("www.rox.casino", "42", "rox", "af-1", FirebaseToken.Base(context).read()),
            listOf(data["host"], data["uuid"], data["project_name"], data["appsflyer_id"], data["fb_token"]))
        // The push script holds the same token, and push_receive is reported as the string true.
        val script = until { shadowOf(webView).lastEvaluatedJavascript.takeIf { it.startsWith("localStorage") } }
        assertTrue(script, script.contains(data["fb_token"] as String) && data["push_receive"] == "true")
        // A second page on the same host must not repeat the script or the post.
        webView.open("https://www.rox.casino/games")
        until { Unit }
        assertEquals(script, shadowOf(webView).lastEvaluatedJavascript)
        assertEquals(1, sent("/adata").size)
        // An observer added late still hears the last host and project name at once.
        var late = ""
        (webView.webViewClient as WebClient).addObserver(object : SiteIsReadyObserver {
            override fun handleSiteIsReady(host: String, projectName: String) { late = "$host $projectName" }
        })
        assertEquals("www.rox.casino rox", late)
    }

    /**
     * The auth command comes from remote config and is cached, and when remote config has an empty
     * command the cached one is returned. The parser reads a quoted true as true, and false or
     * null as false.
     */
    @Test
    fun theAuthCommandFallsBackToTheSavedOneAndItsResultIsParsed() = runBlocking {
        val repository = BaseAuthCommandRepository(CacheAuthDataSource.Base(AuthCommandStorage.Base(context)),
            CloudAuthCommandDataSource.Base(FirebaseRemoteDataSource.Base(FirebaseRemoteConfig.getInstance())))
        assertEquals("isSignedIn()", repository.command())
        config(auth = "")
        assertEquals("isSignedIn()", repository.command())
        assertEquals(listOf(true, false, false), listOf("\"true\"", "false", "null").map(UserSessionParser.Base()::parse))
    }

    @Test
    fun aNetworkFailureOfTheAppDataIsTheDomainsNoConnection() = runBlocking<Unit> {
        config(server = "http://127.0.0.1:1/")
        val repository = BaseMessengerRepository(context, SiteModule.provideVersionApi(), FirebaseRemoteConfig.getInstance(),
            SessionIdStorage.Base(context), HandleError.Domain(), FirebaseToken.Base(context), PushReach.Base(),
            AppsFlyerData.Base(context), Serialization.Base(Gson()))
        assertThrows(NoConnectionException::class.java) { runBlocking { repository.dispatchAppData("h", "u", "p") } }
    }

    /**
     * The string null counts as no deep link, so the partner code is used; a real link is stored,
     * and an empty one reuses it.
     */
    @Test
    fun theDeepLinkIsKeptThenReusedAndThePartnerCodeStandsInForNone() {
        val division = ManageDeeplinkDivision.Base(PartnerDeeplinkStorage.Base(context))
        assertEquals("partner", division.manage("null", "partner"))
        assertEquals("promo", division.manage("promo", "partner"))
        assertEquals("promo", division.manage("", "partner"))
    }

    /**
     * A first launch posts start, finish and install analytics events. Start and finish share a
     * session id, and finish is not earlier than start. A second launch adds two events but no
     * second install.
     */
    @Test
    fun startAndFinishShareTheSessionAndTheInstallEventIsSentOnce() {
        launchSite()
        val events = until { json("/analytic").takeIf { it.size == 3 } }.associateBy { it["step"] }
        assertEquals(events["start"]!!["session_id"], events["finish"]!!["session_id"])
        assertTrue((events["finish"]!!["timestamp"] as Double) >= events["start"]!!["timestamp"] as Double)
        launchSite()
        until { json("/analytic").takeIf { it.size == 5 } }
        assertEquals(1, json("/analytic").count { it["step"] == "install" })
    }

    /**
     * Back runs the isGame() script: a true answer goes back and keeps the activity, while a false
     * one with no history finishes it.
     */
    @Test
    fun backGoesBackInAGameAndOutsideOneWithoutHistoryFinishes() {
        launchSite()
        config(game = "")
        val (activity, webView) = launchSite()
        activity.onBackPressed()
        webView.answer("isGame()", "true")
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        webView.answer("isGame()", "false")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLostNetworkShowsItsTextAndItsReturnReloadsThePage() {
        val (activity, webView) = launchSite()
        val callbacks = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        assertEquals(context.getString(R.string.lost_connection), until { activity.text().ifEmpty { null } })
        // Loading a blank page first means the site URL appearing again proves that the recovery
        // reload happened.
        webView.loadUrl("about:blank")
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        until { shadowOf(webView).lastLoadedUrl.takeIf { it == Harness.url("site") } }
        assertEquals("", activity.text())
    }

    /**
     * Worker settings drive the token job. 20 minutes schedules 1,200,000 ms, and 30 minutes
     * reschedules it to 1,800,000 ms with still only one job. Disabling the settings cancels it.
     */
    @Test
    fun newWorkerSettingsRescheduleTheTokenJobTheSameLeaveItAndOffCancelsIt() {
        val scheduler = context.getSystemService(JobScheduler::class.java)!!
        launchSite()
        assertEquals(20 * 60_000L, scheduler.allPendingJobs.single().intervalMillis)
        config(worker = """{"repeatInterval": 30, "enabled": true}""")
        launchSite()
        assertEquals(30 * 60_000L, scheduler.allPendingJobs.single().intervalMillis)
        launchSite()
        assertTrue(OldWorkerSettingsStorage.Base(context).read().contains("20"))
        config(worker = """{"repeatInterval": 30, "enabled": false}""")
        launchSite()
        assertTrue(scheduler.allPendingJobs.isEmpty())
        FirebaseToken.Base(context).save("")
        Robolectric.setupService(TokenJobService::class.java).onStartJob(null)
        assertTrue(FirebaseToken.Base(context).read().isNotEmpty())
    }

    /**
     * A server version code of 6 is taken as newer: the APK is downloaded into UpdateFile and an
     * installer session is opened.
     */
    @Test
    fun aNewerVersionIsDownloadedAndInstalled() {
        Harness.versionCode = 6
        launch()
        until { context.packageManager.packageInstaller.allSessions.firstOrNull() }
        assertEquals("APK", UpdateFile(context).file.readText())
    }

    /**
     * With the server version code set to -1, the check fails and the generic update_error toast
     * shows.
     */
    @Test
    fun aFailedUpdateCheckShowsItsMessageAndGoesOnToTheSite() {
        Harness.versionCode = -1
        launchSite()
        assertEquals(context.getString(R.string.update_error), ShadowToast.getTextOfLatestToast())
    }
}
