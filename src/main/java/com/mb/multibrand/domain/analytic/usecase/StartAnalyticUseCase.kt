package com.mb.multibrand.domain.analytic.usecase

import com.mb.multibrand.domain.analytic.AnalyticRepository
import com.mb.multibrand.domain.analytic.DomainAnalytic

interface StartAnalyticUseCase {

    suspend fun start(event: DomainAnalytic)

    class Base(private val repository: AnalyticRepository) : StartAnalyticUseCase {
        override suspend fun start(event: DomainAnalytic) = repository.start(event)
    }
}
