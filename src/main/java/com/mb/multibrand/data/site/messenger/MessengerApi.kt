package com.mb.multibrand.data.site.messenger

import retrofit2.http.*

interface MessengerApi {

    @PUT
    suspend fun putMessengerData(@Url url: String, @Body data: HashMap<String, Any>)
}
