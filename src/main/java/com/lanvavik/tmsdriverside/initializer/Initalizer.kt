/*
 * Sets up third-party services when androidx Startup runs this initializer. It initializes the
 * customer-service SDK with the Application and then MMKV storage, printing the storage root.
 * Finally it requests an OCR access token, whose outcome is only logged. Nothing has to be
 * initialized before it.
 */
package com.lanvavik.tmsdriverside.initializer

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.moor.imkf.utils.YKFUtils
import com.tencent.mmkv.MMKV

class Initalizer: Initializer<Unit> {

    /**
     * The context is cast to Application, so this throws ClassCastException if handed any other
     * Context.
     */
    override fun create(context: Context) {
        //初始化客服sdk相关
        YKFUtils.init(context as Application)
        //Android存储框架
        val root = MMKV.initialize(context)
        println("mmkv root: $root")

        initOcrSdk(context)
    }

    private fun initOcrSdk(application: Context) {
        // Success or failure arrives only through this listener and is only logged; a failed token
        // request does not stop startup.
        OCR.getInstance(application).initAccessToken(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken?) {
                Log.d("OcrSDK", "OCR初始化成功, token: ${result?.accessToken}")
            }

            override fun onError(error: OCRError?) {
                Log.e("OcrSDK", "OCR初始化失败: ${error?.message}")
            }
        }, application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
