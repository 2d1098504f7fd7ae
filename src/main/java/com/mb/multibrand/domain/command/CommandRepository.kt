package com.mb.multibrand.domain.command

interface CommandRepository {

    /** The saved command. */
    suspend fun command(): DomainCommand

    /** The cloud command, saved; the saved one when the cloud fails. */
    suspend fun preserve(): DomainCommand
}

/** A script that tells whether the page shows a game. */
data class DomainCommand(val command: String)
