/*
 * Provides site attributes by asking the cloud source first, mapping its result to
 * DomainAttributes, caching that as JSON and returning it; on any exception it reads the last
 * cached JSON instead. fetchUrl never contacts the cloud and reads only the cache.
 */
package com.mb.multibrand.data.site.attributes

import android.util.Log
import com.mb.multibrand.data.site.attributes.mapper.CloudDataToDomainMapper
import com.mb.multibrand.domain.site.attributes.AttributesRepository
import com.mb.multibrand.domain.site.attributes.dto.DomainAttributes
import com.mb.multibrand.domain.site.attributes.dto.DomainUrl
import com.mb.multibrand.shared.cache.Serialization
import javax.inject.Inject

class BaseUrlRepository @Inject constructor(
    private val cacheDataSource: CacheDataSource,
    private val cloudDataSource: CloudDataSource,
    private val cloudDataToDomainMapper: CloudDataToDomainMapper,
    private val serialization: Serialization,
) : AttributesRepository {

    override suspend fun fetchSiteAttributes(
        userAgent: String,
    ): DomainAttributes {
        return try {
            val data = cloudDataSource.cloudData(userAgent).map(cloudDataToDomainMapper)
            val json = serialization.toJson(data)
            // The cache is written only after mapping and serialization succeed, so a failed
            // request leaves the earlier cached JSON as it was.
            cacheDataSource.saveAttributes(json)
            data
        } catch (ce: Exception) {
            // Falls back to the cached attributes when the cloud request fails
            Log.d("fetchurl", "cloud url error is ${ce.message}")
            // If the cache is empty, restoreAttributes throws and that exception escapes this
            // catch to the caller.
            serialization.fromJson(cacheDataSource.restoreAttributes(),
                DomainAttributes::class.java)
        }
    }

    override suspend fun fetchUrl(): DomainUrl =
        DomainUrl(
            serialization.fromJson(cacheDataSource.restoreAttributes(),
                DomainAttributes::class.java).url)
}
