/*
 * Exposes the driver app's login and registration requests as suspend functions that return
 * NetResult. Every public method passes a block to the inherited callRequest. That block calls one
 * ApiClient endpoint and hands the raw result to handleResponse, so the NetResult comes from the
 * base class's conversion rather than from logic here. Only the two captcha requests build their
 * bodies locally. The repository keeps no state between calls besides the injected client.
 */
package com.lanvavik.tmsdriverside.repository

import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.model.EnterpriseInfo
import com.lanvavik.tmsdriverside.model.ExternalLoginData
import com.lanvavik.tmsdriverside.model.LoginData
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

/**
 * 登录 Repository
 *
 * 封装登录相关的网络请求
 */
class LoginRepository @Inject constructor(
    private val apiClient: ApiClient
) : BaseRepository() {

    /**
     * 登录
     * @param username 用户名
     * @param password 密码
     * @param jti 请求标识
     */
    suspend fun login(username: String, password: String, jti: String?): NetResult<LoginData> {
        return callRequest {
            requestLogin(username, password, jti)
        }
    }

    /**
     * jti may be null and is forwarded unchanged. Any defaulting of a missing request identifier
     * happens in ApiClient or on the server, not here.
     */
    private suspend fun requestLogin(username: String, password: String, jti: String?): NetResult<LoginData> {
        val result = apiClient.login(username, password, jti)
        return handleResponse(result)
    }

    /**
     * 绑定 JPush 注册 ID
     * @param requestBody JSON 请求体
     */
    suspend fun updateJPush(
        requestBody: RequestBody
    ): NetResult<Any> {
        return callRequest {
            requestUpdateJPush(requestBody)
        }
    }

    /**
     * The caller owns the body's JSON content and media type, because it is forwarded exactly as
     * received.
     */
    private suspend fun requestUpdateJPush(requestBody: RequestBody): NetResult<Any> {
        val result = apiClient.bindRegisterCode(requestBody)
        return handleResponse(result)
    }

    /**
     * 获取注册验证码
     * @param mobilePhone 手机号
     */
    suspend fun getRegisterCaptcha(mobilePhone: String): NetResult<Any> {
        return callRequest {
            requestRegisterCaptcha(mobilePhone)
        }
    }

    private suspend fun requestRegisterCaptcha(mobilePhone: String): NetResult<Any> {
        val jsonBody = JSONObject()
        jsonBody.put("mobilePhone", mobilePhone)
        // The JSON holds one key, so mobilePhone "123" becomes {"mobilePhone":"123"}. JSONObject
        // escapes any quotes in the number. The media type string is well-formed, so
        // toMediaTypeOrNull yields a real type rather than null.
        val body = jsonBody.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val result = apiClient.getRegisterCaptcha(body)
        return handleResponse(result)
    }

    /**
     * 获取登录验证码
     * @param mobilePhone 手机号
     */
    suspend fun getLoginCaptcha(mobilePhone: String): NetResult<Any> {
        return callRequest {
            requestLoginCaptcha(mobilePhone)
        }
    }

    /**
     * Builds the same single-key body as the registration captcha; the only difference is the
     * ApiClient endpoint it is sent to.
     */
    private suspend fun requestLoginCaptcha(mobilePhone: String): NetResult<Any> {
        val jsonBody = JSONObject()
        jsonBody.put("mobilePhone", mobilePhone)
        val body = jsonBody.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        val result = apiClient.getLoginCaptcha(body)
        return handleResponse(result)
    }

    /**
     * 注册司机
     * @param mobilePhone 手机号
     * @param code 验证码
     * @param enterpriseId 企业ID
     */
    suspend fun registerDriver(
        mobilePhone: String,
        code: String,
        enterpriseId: String
    ): NetResult<ExternalLoginData> {
        return callRequest {
            requestRegisterDriver(mobilePhone, code, enterpriseId)
        }
    }

    /**
     * All three strings pass through without local validation, so an empty code or enterpriseId
     * still reaches the server.
     */
    private suspend fun requestRegisterDriver(
        mobilePhone: String,
        code: String,
        enterpriseId: String
    ): NetResult<ExternalLoginData> {
        val result = apiClient.registerDriver(mobilePhone, code, enterpriseId)
        return handleResponse(result)
    }

    /**
     * 获取企业信息
     * @param clientId 客户端ID
     * @param code 编码
     */
    suspend fun getEnterpriseInfo(
        clientId: String,
        code: String
    ): NetResult<EnterpriseInfo> {
        // The private helper is skipped here, and the lambda's last expression, the handleResponse
        // value, becomes the block's result.
        return callRequest {
            val result = apiClient.getEnterpriseInfo(clientId, code)
            handleResponse(result)
        }
    }

    /**
     * 验证码登录
     * @param mobilePhone 手机号
     * @param code 验证码
     */
    suspend fun loginWithCaptcha(
        mobilePhone: String,
        code: String
    ): NetResult<ExternalLoginData> {
        // Follows the same inline pattern as getEnterpriseInfo, returning ExternalLoginData just
        // as registerDriver does.
        return callRequest {
            val result = apiClient.loginWithCaptcha(mobilePhone, code)
            handleResponse(result)
        }
    }
}
