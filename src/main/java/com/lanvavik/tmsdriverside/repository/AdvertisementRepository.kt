/*
 * Receives an ApiClient through constructor injection and extends BaseRepository; it declares no
 * members of its own.
 */
package com.lanvavik.tmsdriverside.repository

import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.network.ApiClient

import javax.inject.Inject

class AdvertisementRepository @Inject constructor(
    private val apiClient: ApiClient
) : BaseRepository()
