/*
 * Decides the update state: a server versionCode above this build's BuildConfig.VERSION_CODE gives
 * Download with the APK URL, and an equal or lower one gives Site. UpdateState lists every state
 * the fragment shows.
 */
package com.mb.multibrand.presentation.update

import com.mb.multibrand.BuildConfig
import javax.inject.Inject

interface UiMapper {

    fun map(update: UiUpdate): UpdateState

    class Base @Inject constructor() : UiMapper {
        override fun map(update: UiUpdate): UpdateState =
            if (update.versionCode > BuildConfig.VERSION_CODE) UpdateState.Download(update.apkUrl) else UpdateState.Site
    }
}

sealed class UpdateState {
    object Loading : UpdateState()
    data class Download(val url: String) : UpdateState()
    object Install : UpdateState()
    object Site : UpdateState()
    data class Error(val message: String) : UpdateState()
}
