package com.mb.multibrand.data.command

import com.mb.multibrand.data.firebase.remote.FirebaseRemoteDataSource
import javax.inject.Inject

interface CloudCommandDataSource {

    suspend fun command(): String

    class Base @Inject constructor(private val remote: FirebaseRemoteDataSource) : CloudCommandDataSource {
        override suspend fun command() = remote.fetch("check_game_command")
    }
}
