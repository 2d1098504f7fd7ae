package com.mb.multibrand.data.firebase.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mb.multibrand.BuildConfig
import javax.inject.Inject
import kotlin.coroutines.*

interface FirebaseRemoteDataSource {

    suspend fun fetchUrl(): String

    /** The value of [key] after fetch and activate; throws when the fetch fails or the value is empty. */
    suspend fun fetch(key: String): String

    class Base @Inject constructor(
        private val remoteConfig: FirebaseRemoteConfig,
    ) : FirebaseRemoteDataSource {

        override suspend fun fetchUrl(): String = fetch(BuildConfig.SERVER_VERSION)

        override suspend fun fetch(key: String): String {
            remoteConfig.fetchAndActivate().await()
            return remoteConfig.getString(key).ifEmpty { throw IllegalStateException("$key is empty") }
        }
    }
}

suspend fun <T> Task<T>.await(): T = suspendCoroutine { continuation ->
    addOnCompleteListener { task ->
        if (task.isSuccessful) continuation.resume(task.result)
        else continuation.resumeWithException(task.exception ?: IllegalStateException("task failed"))
    }
}
