/*
 * Pushes the device's push state into the page. On send it reads the saved Firebase token and asks
 * PushReach whether notifications are enabled. SiteJsScriptExecutor then runs a script that stores
 * both in the page's localStorage under fb_token and push_receive. The boolean is written as the
 * text true or false, and the empty callback means the script's result is ignored.
 */
package com.mb.multibrand.presentation.site.messenger

import android.app.NotificationManager
import android.content.Context
import android.webkit.WebView
import com.mb.multibrand.data.storage.firebase.FirebaseToken
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.presentation.site.SiteJsScriptExecutor
import javax.inject.Inject

interface InAppEvent {

    /** Tells the page the push token and whether notifications are enabled. */
    fun send(webView: WebView)

    class Base @Inject constructor(
        @ApplicationContext private val context: Context,
        private val executor: SiteJsScriptExecutor,
        private val firebaseToken: FirebaseToken,
        private val pushReach: PushReach,
    ) : InAppEvent {

        override fun send(webView: WebView) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            executor.execute(
                webView,
                "localStorage.setItem('fb_token', '${firebaseToken.read()}');" +
                        "localStorage.setItem('push_receive', '${pushReach.checkPushIsAvailable(manager)}');"
            ) {}
        }
    }
}
