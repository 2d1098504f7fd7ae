package com.mb.multibrand.data.site.attributes.dto

import java.util.function.Function

data class UrlDto(val url: String) {

    fun <T> map(mapper: Function<String, T>): T = mapper.apply(url)
}
