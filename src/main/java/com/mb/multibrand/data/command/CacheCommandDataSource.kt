package com.mb.multibrand.data.command

import javax.inject.Inject

interface CacheCommandDataSource {

    fun save(json: String)

    fun read(): String

    class Base @Inject constructor(private val storage: IsGameCommandStorage) : CacheCommandDataSource {
        override fun save(json: String) = storage.save(json)
        override fun read() = storage.read()
    }
}
