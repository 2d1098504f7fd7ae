package com.mb.multibrand.di.modules.site

import com.mb.multibrand.data.site.attributes.UrlApi
import com.mb.multibrand.di.modules.app.api
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class UrlApiModule {

    @Provides
    fun provideInterceptor(): Interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Provides
    fun provideOkHttp(interceptor: Interceptor): OkHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).build()

    @Provides
    fun provideUrlApi(okHttpClient: OkHttpClient): UrlApi = okHttpClient.api(UrlApi::class.java)
}
