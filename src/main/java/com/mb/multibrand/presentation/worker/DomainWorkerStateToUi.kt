/*
 * Turns a WorkerState into an action for the token job, run later on a WorkManagerWrapper. Changed
 * schedules the job with the settings' repeatInterval converted from minutes to milliseconds.
 * Unchanged does nothing, and Cancel removes the job.
 */
package com.mb.multibrand.presentation.worker

import com.mb.multibrand.domain.worker.WorkerSettings
import com.mb.multibrand.domain.worker.WorkerState
import com.mb.multibrand.presentation.site.messenger.token.WorkManagerWrapper
import java.util.function.Function
import javax.inject.Inject

interface DomainWorkerStateToUi {

    fun map(state: WorkerState): (WorkManagerWrapper) -> Unit

    class Base @Inject constructor(private val mapper: DomainWorkerSettingsToUi) : DomainWorkerStateToUi {

        override fun map(state: WorkerState): (WorkManagerWrapper) -> Unit = { wrapper ->
            when (state) {
                is WorkerState.Changed -> wrapper.schedule(mapper.apply(state.settings))
                WorkerState.Unchanged -> Unit
                WorkerState.Cancel -> wrapper.cancel()
            }
        }
    }
}

class DomainWorkerSettingsToUi : Function<WorkerSettings, Long> {
    /**
     * Converts minutes to milliseconds: 30 gives 1,800,000.
     */
    override fun apply(settings: WorkerSettings) = settings.repeatInterval * 60_000
}
