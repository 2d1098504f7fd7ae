/*
 * Schedules and cancels the periodic TokenJobService job through JobScheduler. Both calls use
 * TOKEN_JOB_ID, so scheduling again replaces the pending job instead of adding a second one, and
 * cancel removes it. The job repeats every intervalMs milliseconds and needs only that some
 * network is available.
 */
package com.mb.multibrand.presentation.site.messenger.token

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.mb.multibrand.di.qualifiers.ApplicationContext
import javax.inject.Inject

interface WorkManagerWrapper {

    fun schedule(intervalMs: Long)

    fun cancel()

    class Base @Inject constructor(
        @ApplicationContext private val context: Context,
    ) : WorkManagerWrapper {

        // Looked up from the context on each access rather than stored.
        private val scheduler get() = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        override fun schedule(intervalMs: Long) {
            scheduler.schedule(
                JobInfo.Builder(TOKEN_JOB_ID, ComponentName(context, TokenJobService::class.java))
                    .setPeriodic(intervalMs)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build()
            )
        }

        override fun cancel() = scheduler.cancel(TOKEN_JOB_ID)
    }
}

private const val TOKEN_JOB_ID = 7001
