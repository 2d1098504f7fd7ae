/*
 * Sends the app data for a host, user id and project name by delegating to
 * MessengerRepository.dispatchAppData; any error reaches the caller unchanged.
 */
package com.mb.multibrand.presentation.site.messenger

import com.mb.multibrand.domain.site.MessengerRepository
import javax.inject.Inject

interface ServerInAppEvent {

    suspend fun send(host: String, userId: String, projectName: String)

    class Base @Inject constructor(private val repository: MessengerRepository) : ServerInAppEvent {
        override suspend fun send(host: String, userId: String, projectName: String) =
            repository.dispatchAppData(host, userId, projectName)
    }
}
