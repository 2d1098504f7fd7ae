package com.mb.multibrand.domain.site.auth

interface AuthCommandRepository {
    suspend fun command(): String
}

interface AuthCommandUseCase {

    /** The script that tells whether the user is signed in on the page. */
    suspend fun command(): String

    class Base(private val repository: AuthCommandRepository) : AuthCommandUseCase {
        override suspend fun command() = repository.command()
    }
}
