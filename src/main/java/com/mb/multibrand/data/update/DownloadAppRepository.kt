package com.mb.multibrand.data.update

import com.mb.multibrand.domain.update.DownloadRepository
import com.mb.multibrand.presentation.update.UpdateFile
import java.io.InputStream
import javax.inject.Inject

class DownloadAppRepository @Inject constructor(
    private val api: DownloadUpdateApi,
    private val updateFile: UpdateFile,
) : DownloadRepository {

    override suspend fun download(url: String): InputStream = api.download(url).byteStream()

    override suspend fun save(stream: InputStream) {
        stream.use { input -> updateFile.file.outputStream().use { input.copyTo(it) } }
    }
}
