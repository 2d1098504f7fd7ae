package com.mb.multibrand

import android.content.Intent
import com.mb.multibrand.Harness.launchSite
import com.mb.multibrand.Harness.sent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {

    companion object {
        /** The server and files are ready before App starts. */
        @JvmStatic @BeforeClass
        fun serve() = Harness.run {}
    }

    @Test
    fun startShowsTheSiteThatTheServerNamesWithThePushDeepLink() {
        val (_, webView) = launchSite(Intent().putExtra("deeplink", "push/1"))
        assertEquals(Harness.url("site") + "?deeplink=push%2F1", shadowOf(webView).lastLoadedUrl)
        val body = sent("/cd").last().body.readUtf8()
        assertTrue(body, body.contains("\"campaign\":\"spring\"") && body.contains("\"deep_link_value\":\"promo\""))
        assertTrue(body.contains("\"userAgent\"") && !webView.settings.userAgentString.contains("; wv"))
    }
}
