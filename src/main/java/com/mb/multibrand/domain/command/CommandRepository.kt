package com.mb.multibrand.domain.command

interface CommandRepository {

    suspend fun command(): DomainCommand

    /** The cloud command, saved; the saved one when the cloud fails. */
    suspend fun preserve(): DomainCommand
}

data class DomainCommand(val command: String)
