package com.mb.multibrand.data.storage.auth

import android.content.Context
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.shared.Read
import com.mb.multibrand.shared.Save
import com.mb.multibrand.shared.cache.PreferenceStorage
import javax.inject.Inject

interface UserAuthorized : Save<Boolean>, Read<Boolean> {

    class Base @Inject constructor(
        @ApplicationContext context: Context,
    ) : PreferenceStorage<Boolean>(context, "USER_AUTHORIZED", false), UserAuthorized
}
