package com.mb.multibrand.data.update

import okhttp3.ResponseBody
import retrofit2.http.*

interface DownloadUpdateApi {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
