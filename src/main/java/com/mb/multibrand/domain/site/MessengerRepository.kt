package com.mb.multibrand.domain.site

interface MessengerRepository {
    suspend fun dispatchAppData(host: String, userId: String, projectName: String)
}
