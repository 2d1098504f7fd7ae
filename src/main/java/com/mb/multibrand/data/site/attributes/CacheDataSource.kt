/*
 * Stores the serialized attributes as text in UrlLinkStorage: save writes the text, restore reads
 * it back and rejects an empty value, and contains does a substring check on the stored text.
 */
package com.mb.multibrand.data.site.attributes

import android.util.Log
import com.mb.multibrand.data.storage.url.UrlLinkStorage
import javax.inject.Inject

interface CacheDataSource {

    suspend fun saveAttributes(url: String)

    suspend fun restoreAttributes(): String

    suspend fun contains(url: String): Boolean

    class Base @Inject constructor(
        private val urlLinkStorage: UrlLinkStorage,
    ) : CacheDataSource {

        override suspend fun contains(url: String): Boolean = urlLinkStorage.read().contains(url)

        override suspend fun restoreAttributes(): String {
            val cachedData =  urlLinkStorage.read()
            Log.d("fetchurl", "cached data is ${cachedData}")
            // Empty stored text counts as absent, so callers get an IllegalArgumentException
            // instead of an empty string.
            if (cachedData.isEmpty())
                throw IllegalArgumentException("")
            return cachedData
        }

        override suspend fun saveAttributes(url: String) {
            urlLinkStorage.save(url)
        }
    }
}
