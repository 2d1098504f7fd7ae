package com.mb.multibrand.data.storage.event

import android.content.Context
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.shared.Read
import com.mb.multibrand.shared.Save
import com.mb.multibrand.shared.cache.PreferenceStorage
import javax.inject.Inject

interface IsSendInstallEvent : Save<Boolean>, Read<Boolean> {

    class Base @Inject constructor(
        @ApplicationContext context: Context,
    ) : PreferenceStorage<Boolean>(context, "IS_SEND_INSTALL_EVENT", false), IsSendInstallEvent
}
