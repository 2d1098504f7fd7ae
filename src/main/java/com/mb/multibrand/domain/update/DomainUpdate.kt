package com.mb.multibrand.domain.update

data class DomainUpdate(val versionCode: Int, val apkUrl: String)
