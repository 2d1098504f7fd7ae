package com.mb.multibrand.data.storage.launch

import android.content.Context
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.shared.Read
import com.mb.multibrand.shared.Save
import com.mb.multibrand.shared.cache.PreferenceStorage
import javax.inject.Inject

interface AppLaunchCount : Save<Int>, Read<Int> {

    class Base @Inject constructor(
        @ApplicationContext context: Context,
    ) : PreferenceStorage<Int>(context, "APP_LAUNCH_COUNT", 0), AppLaunchCount
}
