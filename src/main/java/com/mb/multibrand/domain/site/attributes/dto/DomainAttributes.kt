package com.mb.multibrand.domain.site.attributes.dto

data class DomainAttributes(val url: String)
