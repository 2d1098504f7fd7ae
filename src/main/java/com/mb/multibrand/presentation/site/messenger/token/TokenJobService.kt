/*
 * A job that fetches the Firebase messaging token and saves it only when the fetch succeeds.
 * onStartJob returns true because the work ends later, in the listener, which calls jobFinished
 * without rescheduling either way.
 */
package com.mb.multibrand.presentation.site.messenger.token

import android.app.job.JobParameters
import android.app.job.JobService
import com.google.firebase.messaging.FirebaseMessaging
import com.mb.multibrand.data.storage.firebase.FirebaseToken

class TokenJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) FirebaseToken.Base(applicationContext).save(task.result)
            jobFinished(params, false)
        }
        return true
    }

    override fun onStopJob(params: JobParameters?) = false
}
