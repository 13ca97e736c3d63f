/*
 * Builds the app's single HTTP stack in Hilt's singleton component. One OkHttpClient feeds one
 * Retrofit, which creates the ApiService that ApiClient wraps. Each provider takes the previous
 * one's result as its parameter, so Hilt resolves them as a chain and shares one instance of each.
 */
package com.lanvavik.tmsdriverside.di

import android.os.Build
import com.lanvavik.tmsdriverside.network.ApiClient
import com.lanvavik.tmsdriverside.network.ApiService
import com.lanvavik.tmsdriverside.network.TokenRefreshInterceptor
import com.tencent.mmkv.MMKV
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 用于提供整个项目的单例网络请求实体.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    var mmkv = MMKV.mmkvWithID("mmkv_user_data")

    @Provides
    @Singleton
    fun provideOkHttpClient(tokenRefreshInterceptor: TokenRefreshInterceptor): OkHttpClient {
        val loggingInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
        // Adds the channel and device-model headers to every request. The request is rebuilt
        // because OkHttp requests are immutable.
        val headerInterceptor = Interceptor { chain ->
            val request = chain.request()
                .newBuilder()
                .addHeader("channel", "Android")
                .addHeader("deviceType", Build.MODEL)
                .build()
            chain.proceed(request)
        }
        // Application interceptors run in the order they are added, so the logger sees each
        // request before the header and token interceptors change it. callTimeout caps the whole
        // call at 15 seconds, across connect, write and read.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .callTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(tokenRefreshInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Uses the tms.baseUrl system property when it is set, otherwise the fixed default. Moshi
        // converts request and response bodies.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("tms.baseUrl") ?: "https://api.driver.example")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideAppService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAppClient(apiService: ApiService): ApiClient = ApiClient(apiService)
}
