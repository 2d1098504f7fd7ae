package com.mb.multibrand.presentation.site

import android.content.Intent
import javax.inject.Inject

interface FirebaseDeeplinkMapper {

    fun map(intent: Intent?): String

    class Base @Inject constructor() : FirebaseDeeplinkMapper {
        override fun map(intent: Intent?): String = intent?.extras?.getString("deeplink") ?: ""
    }
}
