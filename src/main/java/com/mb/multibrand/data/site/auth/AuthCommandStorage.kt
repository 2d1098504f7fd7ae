package com.mb.multibrand.data.site.auth

import android.content.Context
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.shared.Read
import com.mb.multibrand.shared.Save
import com.mb.multibrand.shared.cache.PreferenceStorage
import javax.inject.Inject

interface AuthCommandStorage : Save<String>, Read<String> {

    class Base @Inject constructor(
        @ApplicationContext context: Context,
    ) : PreferenceStorage<String>(context, "AUTH_COMMAND", ""), AuthCommandStorage
}
