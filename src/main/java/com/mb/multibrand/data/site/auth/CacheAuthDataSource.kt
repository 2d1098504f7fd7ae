package com.mb.multibrand.data.site.auth

import javax.inject.Inject

interface CacheAuthDataSource {

    fun save(command: String)

    fun command(): String

    class Base @Inject constructor(private val storage: AuthCommandStorage) : CacheAuthDataSource {
        override fun save(command: String) = storage.save(command)
        override fun command() = storage.read()
    }
}
