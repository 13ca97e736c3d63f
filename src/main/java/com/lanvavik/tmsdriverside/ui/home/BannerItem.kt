package com.lanvavik.tmsdriverside.ui.home

/**
 * 轮播图项
 */
data class BannerItem(
    val id: Int,
    val imageUrl: String,
    val title: String
)
