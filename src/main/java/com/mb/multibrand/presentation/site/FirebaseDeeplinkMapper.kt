package com.mb.multibrand.presentation.site

import android.content.Intent
import javax.inject.Inject

interface FirebaseDeeplinkMapper {

    /** The push deep link that launched the app, or "". */
    fun map(intent: Intent?): String

    class Base @Inject constructor() : FirebaseDeeplinkMapper {
        override fun map(intent: Intent?): String = intent?.extras?.getString("deeplink") ?: ""
    }
}
