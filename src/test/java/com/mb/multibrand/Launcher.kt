/*
 * Starts MainActivity under Robolectric and prints where it ends up: the site screen with its
 * loaded URL and visible texts, or, if a package-installer session appears first, the size of the
 * downloaded update file. It uses only the top-level helpers, so the Harness object's server and
 * temp files are not set up here.
 */
package com.mb.multibrand

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.mb.multibrand.presentation.site.SiteFragment
import com.mb.multibrand.presentation.update.UpdateFile
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Not a test: start.sh runs it to start MainActivity in Robolectric and print what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val activity = launch()
        println("screen: ${activity.screen()?.javaClass?.simpleName}")
        // Waits for whichever comes first; with no session, firstOrNull gives null, so polling
        // continues.
        val site = until { activity.screen() as? SiteFragment ?: activity.packageManager.packageInstaller.allSessions.firstOrNull() }
        if (site !is SiteFragment) return println("install session opened for ${UpdateFile(activity).file.length()} downloaded bytes")
        val webView = activity.requireViewById<WebView>(R.id.site_web_view)
        until { shadowOf(webView).lastLoadedUrl ?: activity.text().ifEmpty { null } }
        println("screen: ${site.javaClass.simpleName}\nloaded: ${shadowOf(webView).lastLoadedUrl}\ntexts: ${texts(activity.window.decorView)}")
    }

    /**
     * A non-visible view hides its whole subtree, and texts are gathered depth first in child
     * order.
     */
    private fun texts(view: View): List<CharSequence> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
