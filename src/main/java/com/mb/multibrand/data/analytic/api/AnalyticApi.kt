package com.mb.multibrand.data.analytic.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AnalyticApi {

    @POST
    suspend fun send(@Url url: String, @Body data: HashMap<String, Any>)
}
