package com.mb.multibrand.data.site.auth

import com.mb.multibrand.data.firebase.remote.FirebaseRemoteDataSource
import javax.inject.Inject

interface CloudAuthCommandDataSource {

    suspend fun command(): String

    class Base @Inject constructor(private val remote: FirebaseRemoteDataSource) : CloudAuthCommandDataSource {
        override suspend fun command() = remote.fetch("check_auth_command")
    }
}
