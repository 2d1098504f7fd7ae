package com.mb.multibrand.data.analytic

import android.util.Log
import com.mb.multibrand.data.analytic.api.AnalyticApi
import com.mb.multibrand.data.analytic.firebase.FirebaseAnalyticUrl
import com.mb.multibrand.data.analytic.mapper.DataAnalyticToCloud
import com.mb.multibrand.data.analytic.mapper.DomainAnalyticToData
import com.mb.multibrand.data.firebase.remote.FirebaseRemoteDataSource
import com.mb.multibrand.domain.analytic.AnalyticRepository
import com.mb.multibrand.domain.analytic.DomainAnalytic
import com.mb.multibrand.shared.cache.Serialization

class BaseAnalyticRepository(
    private val api: AnalyticApi,
    private val serialization: Serialization,
    private val domainAnalyticToData: DomainAnalyticToData,
    private val dataAnalyticToCloud: DataAnalyticToCloud,
    private val remote: FirebaseRemoteDataSource,
    private val firebaseAnalyticUrl: FirebaseAnalyticUrl,
) : AnalyticRepository {

    override suspend fun start(event: DomainAnalytic) = send(event, true)

    override suspend fun send(event: DomainAnalytic) = send(event, false)

    private suspend fun send(event: DomainAnalytic, newSession: Boolean) {
        val data = dataAnalyticToCloud.map(domainAnalyticToData.apply(event), newSession)
        Log.d("analytic", "analytic data is ${serialization.toJson(data)}")
        api.send(remote.fetchUrl() + firebaseAnalyticUrl.url(), data)
    }
}
