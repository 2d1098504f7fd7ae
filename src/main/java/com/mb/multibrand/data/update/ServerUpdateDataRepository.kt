package com.mb.multibrand.data.update

import com.mb.multibrand.data.firebase.remote.FirebaseRemoteDataSource
import com.mb.multibrand.data.update.mapper.UpdateDataToDomainMapper
import com.mb.multibrand.domain.update.DomainUpdate
import com.mb.multibrand.domain.update.ServerUpdateRepository
import javax.inject.Inject

class ServerUpdateDataRepository @Inject constructor(
    private val remote: FirebaseRemoteDataSource,
    private val versionApi: VersionApi,
    private val mapper: UpdateDataToDomainMapper,
) : ServerUpdateRepository {

    override suspend fun updateData(): DomainUpdate =
        mapper.apply(versionApi.version(remote.fetchUrl() + "version"))
}
