package com.mb.multibrand.domain

import java.io.IOException

interface HandleError<E> {

    fun handle(e: E): Exception

    /** No network → [NoConnectionException]; anything else → [ServiceUnavailableException]. */
    class Domain : HandleError<Exception> {
        override fun handle(e: Exception): Exception =
            if (e is IOException) NoConnectionException(e) else ServiceUnavailableException(e)
    }
}

class NoConnectionException(cause: Exception) : Exception(cause)

class ServiceUnavailableException(cause: Exception) : Exception(cause)
