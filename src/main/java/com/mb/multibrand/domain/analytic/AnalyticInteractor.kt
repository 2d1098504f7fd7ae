package com.mb.multibrand.domain.analytic

import com.mb.multibrand.domain.analytic.usecase.FinishAnalyticUseCase
import com.mb.multibrand.domain.analytic.usecase.StartAnalyticUseCase

interface AnalyticInteractor {

    suspend fun start(event: DomainAnalytic)

    suspend fun finish(event: DomainAnalytic)

    class Base(
        private val startAnalyticUseCase: StartAnalyticUseCase,
        private val finishAnalyticUseCase: FinishAnalyticUseCase,
    ) : AnalyticInteractor {
        override suspend fun start(event: DomainAnalytic) = startAnalyticUseCase.start(event)
        override suspend fun finish(event: DomainAnalytic) = finishAnalyticUseCase.finish(event)
    }
}
