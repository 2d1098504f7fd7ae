package com.mb.multibrand.domain.site.auth

interface AuthCommandRepository {
    suspend fun command(): String
}

interface AuthCommandUseCase {

    suspend fun command(): String

    class Base(private val repository: AuthCommandRepository) : AuthCommandUseCase {
        override suspend fun command() = repository.command()
    }
}
