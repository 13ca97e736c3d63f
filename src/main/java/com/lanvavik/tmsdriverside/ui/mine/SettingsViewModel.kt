/*
 * Exposes logoutSuccess, which starts with no value; logout sets it to true, so observers see true
 * only after that call.
 */
package com.lanvavik.tmsdriverside.ui.mine

import androidx.lifecycle.MutableLiveData
import com.lanvavik.tmsdriverside.base.BaseViewModel
import javax.inject.Inject

/**
 * 设置页面ViewModel
 */
class SettingsViewModel @Inject constructor(
) : BaseViewModel() {

    val logoutSuccess = MutableLiveData<Boolean>()

    /**
     * 退出登录
     */
    fun logout() {
        logoutSuccess.value = true
    }
}
