package com.mb.multibrand.domain.analytic

interface AnalyticRepository {

    /** Sends [event] in a new session. */
    suspend fun start(event: DomainAnalytic)

    /** Sends [event] in the current session. */
    suspend fun send(event: DomainAnalytic)
}

data class DomainAnalytic(val step: String, val time: Long)
