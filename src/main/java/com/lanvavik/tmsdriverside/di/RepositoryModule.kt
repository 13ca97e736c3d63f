/*
 * Supplies repositories to Hilt's activity-retained component. Each one is built on the singleton
 * ApiClient from NetworkModule, except SearchHistoryRepository, which takes no arguments. None of
 * these providers has a scope annotation, so Hilt calls the provider again for each injection
 * point instead of sharing one repository instance.
 */
package com.lanvavik.tmsdriverside.di

import com.lanvavik.tmsdriverside.network.ApiClient
import com.lanvavik.tmsdriverside.repository.AdvertisementRepository
import com.lanvavik.tmsdriverside.repository.FeedbackRepository
import com.lanvavik.tmsdriverside.repository.IndexRepository
import com.lanvavik.tmsdriverside.repository.InvoiceRepository
import com.lanvavik.tmsdriverside.repository.LoginRepository
import com.lanvavik.tmsdriverside.repository.MineRepository
import com.lanvavik.tmsdriverside.repository.SearchHistoryRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * 提供项目中的 Repository 实例。
 */

@Module
@InstallIn(ActivityRetainedComponent::class)
object RepositoryModule {

    @Provides
    fun provideFeedbackRepository(apiClient: ApiClient) = FeedbackRepository(apiClient)

    @Provides
    fun provideIndexRepository(apiClient: ApiClient) = IndexRepository(apiClient)

    @Provides
    fun provideLoginRepository(apiClient: ApiClient) = LoginRepository(apiClient)

    @Provides
    fun provideMineRepository(apiClient: ApiClient) = MineRepository(apiClient)

    /**
     * The only repository here that is built without ApiClient.
     */
    @Provides
    fun provideSearchHistoryRepository() = SearchHistoryRepository()

    @Provides
    fun provideAdvertisementRepository(apiClient: ApiClient) = AdvertisementRepository(apiClient)

    @Provides
    fun provideInvoiceRepository(apiClient: ApiClient) = InvoiceRepository(apiClient)
}
