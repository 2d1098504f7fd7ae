package com.mb.multibrand.data.update

import retrofit2.http.GET
import retrofit2.http.Url

interface VersionApi {
    @GET
    suspend fun version(@Url url: String): UpdateData
}

data class UpdateData(val versionCode: Int, val apkUrl: String)
