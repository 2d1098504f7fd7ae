package com.mb.multibrand.data.storage.firebase

import android.content.Context
import com.mb.multibrand.di.qualifiers.ApplicationContext
import com.mb.multibrand.shared.Read
import com.mb.multibrand.shared.Save
import com.mb.multibrand.shared.cache.PreferenceStorage
import javax.inject.Inject

interface FirebaseToken : Save<String>, Read<String> {

    class Base @Inject constructor(
        @ApplicationContext context: Context,
    ) : PreferenceStorage<String>(context, "FIREBASE_TOKEN", ""), FirebaseToken
}
