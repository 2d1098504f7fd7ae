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
