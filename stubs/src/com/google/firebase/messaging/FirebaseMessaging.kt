// Stand-in for Firebase Cloud Messaging: the token is a random UUID kept in SharedPreferences "firebase_messaging".
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Task.of {
            val prefs = FirebaseApp.getInstance().context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE)
            // A locally made UUID, where Firebase fetches a registration token from its servers.
            prefs.getString("token", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).commit() }
        }

    companion object {
        private val instance = FirebaseMessaging()
        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
