/*
 * Serves the app's /version, /app.apk and /cd requests from a MockWebServer driven by the mutable
 * versionCode and siteStatus, logs every request, and points the remote-config and conversion
 * system properties at temp files when the object is first used. Tests call reset between cases,
 * then launch or launchSite to start MainActivity. until polls the main looper so results from I/O
 * threads can land, and sent reads the log by path prefix.
 */
package com.mb.multibrand

import android.app.Fragment
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mb.multibrand.presentation.site.SiteFragment
import java.io.File
import okhttp3.mockwebserver.*
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The brand server on MockWebServer, the remote-config and conversion files, and the app started as a user starts it. */
object Harness {
    val server = MockWebServer()
    val requests = mutableListOf<RecordedRequest>()
    var versionCode = 5
    var siteStatus = 200
    val config = File.createTempFile("remote", ".properties")

    init {
        server.dispatcher = object : Dispatcher() {
            // Locked because MockWebServer calls the dispatcher on its own threads while tests
            // read and clear the list.
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(requests) {
                requests += request
                // A negative versionCode such as -1 makes /version answer 500, and any unlisted
                // path gets an empty JSON object.
                when (request.path) {
                    "/version" -> MockResponse().setResponseCode(if (versionCode < 0) 500 else 200).setBody("""{"versionCode": $versionCode, "apkUrl": "${url("app.apk")}"}""")
                    "/app.apk" -> MockResponse().setBody("APK")
                    "/cd" -> MockResponse().setResponseCode(siteStatus).setBody("""{"url": "${url("site")}"}""")
                    else -> MockResponse().setBody("{}")
                }
            }
        }
        server.start()
        System.setProperty("firebase.remote.config", config.path)
        System.setProperty("appsflyer.conversion", File.createTempFile("conversion", ".json").apply {
            writeText("""{"campaign": "spring", "deep_link_value": "promo", "appsflyer_id": "af-1"}""")
        }.path)
    }

    fun reset() {
        versionCode = 5
        siteStatus = 200
        config()
        synchronized(requests) { requests.clear() }
    }

    fun url(path: String) = server.url("/$path").toString()

    /**
     * Rewrites the file and loads it into the remote-config singleton at once; server defaults to
     * the mock server's root.
     */
    fun config(auth: String = "isSignedIn()", game: String = "isGame()", worker: String = """{"repeatInterval": 20, "enabled": true}""", server: String = url("")) {
        config.writeText("serverv7_url=$server\nanalytic_url=analytic\ncheck_auth_command=$auth\n" +
                "check_game_command=$game\nworker_settings=$worker\n")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    fun sent(path: String) = synchronized(requests) { requests.filter { it.path!!.startsWith(path) } }

    /** Starts the app until the site screen has loaded its page, or shows its text. */
    fun launchSite(intent: Intent = Intent()): Pair<MainActivity, WebView> {
        val activity = launch(intent)
        val webView = until { (activity.screen() as? SiteFragment)?.view?.requireViewById<WebView>(R.id.site_web_view) }
        // ifEmpty maps blank or hidden text to null, so polling goes on until a URL is loaded or
        // some text is shown.
        until { shadowOf(webView).lastLoadedUrl ?: activity.text().ifEmpty { null } }
        // Reports a finished load to the app's WebChromeClient by hand before returning.
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        return activity to webView
    }
}

/** Idles the main looper until [done] holds, while the app waits for I/O. */
fun <T : Any> until(done: () -> T?): T {
    // Gives up with IllegalStateException after 10 seconds; the 20 ms sleep between checks leaves
    // time to background threads.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

fun launch(intent: Intent = Intent()) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

fun MainActivity.screen(): Fragment? = fragmentManager.findFragmentById(R.id.main_container)

fun MainActivity.text(): CharSequence = requireViewById<TextView>(R.id.site_text).run { if (isShown) text else "" }
