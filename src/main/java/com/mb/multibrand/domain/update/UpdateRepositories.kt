package com.mb.multibrand.domain.update

import java.io.InputStream

interface ServerUpdateRepository {
    suspend fun updateData(): DomainUpdate
}

interface DownloadRepository {
    suspend fun download(url: String): InputStream
    suspend fun save(stream: InputStream)
}

data class DomainUpdate(val versionCode: Int, val apkUrl: String)
