package com.mb.multibrand.data.analytic.api

import retrofit2.http.*

interface AnalyticApi {

    @POST
    suspend fun send(@Url url: String, @Body data: HashMap<String, Any>)
}
