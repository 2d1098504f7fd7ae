package com.mb.multibrand.domain.update.usecase

import com.mb.multibrand.domain.update.DownloadRepository
import java.io.InputStream

interface SaveFileUseCase {

    suspend fun save(stream: InputStream)

    class Base(private val repository: DownloadRepository) : SaveFileUseCase {
        override suspend fun save(stream: InputStream) = repository.save(stream)
    }
}
