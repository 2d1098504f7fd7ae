package com.mb.multibrand.data.site.attributes

import com.mb.multibrand.data.site.attributes.dto.UrlDto
import retrofit2.http.*

interface UrlApi {

    @POST
    suspend fun getSiteAttribute(@Url url: String, @Body data: HashMap<String, Any>): UrlDto
}
