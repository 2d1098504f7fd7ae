package com.mb.multibrand.domain.site.attributes.dto

data class DomainUrl(val url: String)
