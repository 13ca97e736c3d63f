/*
 * Backs the splash screen. It supplies a stable device UUID through the adId flow and reads login
 * and ad-time values from the MMKV store with ID mmkv_user_data. It also tracks a fixed
 * three-second countdown by wall-clock time. Callers start the countdown once and then poll the
 * remaining time, and the countdown state lasts as long as the ViewModel does.
 */
package com.lanvavik.tmsdriverside.ui.splash

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.model.AdBean
import com.lanvavik.tmsdriverside.repository.AdvertisementRepository
import com.tencent.mmkv.MMKV
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 应用启动屏幕 ViewModel
 * 
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val advertisementRepository: AdvertisementRepository,
) : BaseViewModel() {
    
    private var countdownStartTime: Long = 0L
    private var isCountdownStarted: Boolean = false
    
    fun isFinished(): MutableLiveData<Boolean> {
        return isFinished
    }

    fun isError(): MutableLiveData<Boolean> {
        return isError
    }

    private val _adId = MutableSharedFlow<String>()
    val adId: SharedFlow<String> = _adId.asSharedFlow()

    private val isFinished = MutableLiveData(false)
    private val isError = MutableLiveData(false)
    val adBeanLiveData = MutableLiveData<AdBean>()

    /**
     * May be null, in which case each read and write below returns null instead of a value, and
     * useUUID makes a fresh UUID on every call.
     */
    val mmkv: MMKV? = MMKV.mmkvWithID("mmkv_user_data")

    /**
     * Reuses the stored UUID, or creates and stores a new one when it is null or blank, then emits
     * it. The flow has no replay, so only collectors already subscribed receive it.
     */
    fun useUUID() {
        var uuid = getUUID()
        if(uuid.isNullOrBlank()) {
            uuid =  generateUUID()
            saveUUID(uuid)
        }
        Log.d(this@SplashViewModel.javaClass.simpleName, "uuid: $uuid")
        viewModelScope.launch {
            _adId.emit(uuid)
        }
    }

    fun isLogined(): Boolean? {
        return mmkv?.decodeBool("isLogin")
    }
    
    private fun getUUID(): String? {
        return mmkv?.decodeString("uuid")
    }
    
    private fun generateUUID(): String {
        return UUID.randomUUID().toString()
    }
    
    private fun saveUUID(uuid:String): Boolean? {
       return mmkv?.encode("uuid", uuid)
    }
    
    fun saveLastAdTime(): Boolean? {
        return mmkv?.encode("lastAdTime", System.currentTimeMillis())
    }
    
    /**
     * 开始倒计时
     */
    fun startCountdown() {
        // Repeat calls keep the first start time rather than resetting it.
        if (!isCountdownStarted) {
            countdownStartTime = System.currentTimeMillis()
            isCountdownStarted = true
        }
    }
    
    /**
     * 计算剩余时间
     * @return 剩余时间（毫秒）
     */
    fun calculateRemainingTime(): Long {
        if (!isCountdownStarted) {
            return COUNT_DOWMN_TIME
        }
        
        // A countdown started 1200 ms ago gives 1800; after 3500 ms the negative result is clamped
        // to 0.
        val elapsedTime = System.currentTimeMillis() - countdownStartTime
        val remainingTime = COUNT_DOWMN_TIME - elapsedTime
        
        return if (remainingTime > 0) remainingTime else 0L
    }
    
    /**
     * 检查倒计时是否已开始
     */
    fun isCountdownStarted(): Boolean {
        return isCountdownStarted
    }
    
    /**
     * 检查倒计时是否已完成
     */
    fun isCountdownFinished(): Boolean {
        // This is false before the countdown starts, even though the remaining time then reads as
        // the full 3000.
        return isCountdownStarted && calculateRemainingTime() <= 0L
    }
    
    companion object {
        const val COUNT_DOWMN_TIME = 3000L
        const val COUNT_DOWMN_STEP = 1000L
    }
}
