package com.mb.multibrand.domain.analytic.usecase

import com.mb.multibrand.domain.analytic.AnalyticRepository
import com.mb.multibrand.domain.analytic.DomainAnalytic

interface FinishAnalyticUseCase {

    suspend fun finish(event: DomainAnalytic)

    class Base(private val repository: AnalyticRepository) : FinishAnalyticUseCase {
        override suspend fun finish(event: DomainAnalytic) = repository.send(event)
    }
}
