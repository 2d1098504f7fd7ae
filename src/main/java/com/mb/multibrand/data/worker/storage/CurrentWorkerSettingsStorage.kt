package com.mb.multibrand.data.worker.storage

import android.content.Context
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.shared.Read
import com.mb.multibrand.shared.Save
import com.mb.multibrand.shared.cache.PreferenceStorage
import javax.inject.Inject

interface CurrentWorkerSettingsStorage : Save<String>, Read<String> {

    class Base @Inject constructor(
        @ApplicationContext context: Context,
    ) : PreferenceStorage<String>(context, "CURRENT_WORKER_SETTINGS", ""), CurrentWorkerSettingsStorage
}
