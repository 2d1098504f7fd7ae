// Stand-in for Firebase's FirebaseApp: keeps the app context and the project id from the `project_id` string resource.
package com.google.firebase

import android.content.Context

class FirebaseOptions(val projectId: String?)

class FirebaseApp private constructor(val context: Context, val options: FirebaseOptions) {
    companion object {
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            val id = context.resources.getIdentifier("project_id", "string", context.packageName)
            // Always returns an app here; Firebase returns null when resources hold no Firebase
            // options.
            return FirebaseApp(context.applicationContext ?: context, FirebaseOptions(if (id != 0) context.getString(id) else null)).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = instance ?: throw IllegalStateException("FirebaseApp is not initialized")
    }
}
