package com.mb.multibrand.domain.update.usecase

import com.mb.multibrand.domain.update.DownloadRepository
import java.io.InputStream

interface UpdateAppUseCase {

    suspend fun download(url: String): InputStream

    class Base(private val repository: DownloadRepository) : UpdateAppUseCase {
        override suspend fun download(url: String) = repository.download(url)
    }
}
