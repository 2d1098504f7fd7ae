package com.mb.multibrand.data.site.auth

import android.util.Log
import com.mb.multibrand.domain.site.auth.AuthCommandRepository
import javax.inject.Inject

class BaseAuthCommandRepository @Inject constructor(
    private val cache: CacheAuthDataSource,
    private val cloud: CloudAuthCommandDataSource,
) : AuthCommandRepository {

    override suspend fun command(): String = try {
        cloud.command().also { cache.save(it) }
    } catch (e: Exception) {
        Log.d("authcommand", "cloud command error is ${e.message}")
        cache.command()
    }
}
