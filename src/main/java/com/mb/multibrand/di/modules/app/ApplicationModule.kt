package com.mb.multibrand.di.modules.app

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mb.multibrand.data.analytic.api.AnalyticApi
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApplicationModule {

    companion object {

        @Provides
        fun provideGson() = Gson()

        @Provides
        fun provideHttpLoggingInterceptor() =
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

        @Provides
        fun provideOkHttp(interceptor: HttpLoggingInterceptor): OkHttpClient =
            OkHttpClient.Builder().addInterceptor(interceptor).build()

        @Provides
        fun provideAnalyticApi(okHttpClient: OkHttpClient): AnalyticApi = okHttpClient.api(AnalyticApi::class.java)

        @Provides
        fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    }
}

/** Every call passes its full URL with @Url, built from remote config; the base URL is only a placeholder. */
fun <T> OkHttpClient.api(service: Class<T>): T = Retrofit.Builder().baseUrl("http://localhost/").client(this)
    .addConverterFactory(GsonConverterFactory.create()).build().create(service)
