/*
 * Wraps an injected ApiService so that callers can make server calls without building
 * authorization values themselves. Each call reads credentials from one MMKV store at the moment
 * it runs and passes them to the matching ApiService method, returning that method's BaseModel
 * result unchanged. Internal-driver calls join "token_type" and "access_token" into one header
 * string. External-driver calls send the stored "ext_tokenValue" instead. Captcha, registration,
 * captcha login, enterprise lookup, version check and login send no stored token. The class only
 * reads these keys, so other code must write them before any authenticated call is made.
 */
package com.lanvavik.tmsdriverside.network

import com.lanvavik.tmsdriverside.model.BaseModel
import com.lanvavik.tmsdriverside.model.CompanyInfo
import com.lanvavik.tmsdriverside.model.EnterpriseInfo
import com.lanvavik.tmsdriverside.model.ExternalDriverInfo
import com.lanvavik.tmsdriverside.model.ExternalFileUploadResult
import com.lanvavik.tmsdriverside.model.ExternalLoginData
import com.lanvavik.tmsdriverside.model.ExternalVehicle
import com.lanvavik.tmsdriverside.model.ExternalVehicleSaveRequest
import com.lanvavik.tmsdriverside.model.FileUrlInfo
import com.lanvavik.tmsdriverside.model.InvoiceAuthInfo
import com.lanvavik.tmsdriverside.model.InvoiceWaybill
import com.lanvavik.tmsdriverside.model.InvoiceWaybillIndex
import com.lanvavik.tmsdriverside.model.LoginData
import com.lanvavik.tmsdriverside.model.MessageData
import com.lanvavik.tmsdriverside.model.OrderData
import com.lanvavik.tmsdriverside.model.RealNameInfo
import com.lanvavik.tmsdriverside.model.TaskData
import com.lanvavik.tmsdriverside.model.TemparetureAndHumidityChartData
import com.lanvavik.tmsdriverside.model.UpdateBean
import com.tencent.mmkv.MMKV

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state besides the MMKV handle, and it has no error handling. Exceptions thrown by the
 * suspend ApiService methods therefore reach the caller directly.
 */
class ApiClient @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * Opened once, when the client is constructed, so MMKV must already be initialized by then. It
     * is a public var, and every call reads it through "?.", so a null handle still lets internal
     * calls go out with "null" in the header. External calls send an empty token instead.
     */
    var mmkv: MMKV? =MMKV.mmkvWithID("mmkv_user_data")

    /**
     * The only internal call that takes no stored token. The user name, password and optional jti
     * come from the caller. The response is returned as-is: the stored token_type and access_token
     * that later calls read are not saved here.
     */
    suspend fun login(userName: String, userPass: String,jti: String?): BaseModel<LoginData> {
        // Besides the user's credentials, this passes a fixed Basic authorization value and fixed
        // client identifiers in the order ApiService.login declares its parameters. Reordering
        // these arguments would send them as the wrong fields.
        return apiService.login("Basic ZHJpdmVyX2FwcDoxMjM0NTY=",userName,userPass,"driver_app","<client_secret>","driver_app",jti)
    }

    suspend fun getTaskList(requestBody: RequestBody):BaseModel<List<TaskData>>{
        // A Kotlin string template turns a null into the text "null". With token_type "Bearer" and
        // access_token "abc" the header is "Bearer abc", but before any login the server receives
        // "null null" rather than no header.
        return apiService.getTaskList( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }



    suspend fun listOrderDriverAppInfo(requestBody: RequestBody): BaseModel<List<OrderData>>{
        return apiService.listOrderDriverAppInfo( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    suspend fun driverAppSignInOrder(requestBody: RequestBody): BaseModel<Any>{
        return apiService.driverAppSignInOrder( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    suspend fun updateBack(requestBody: RequestBody): BaseModel<Any>{
        return apiService.updateBack( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    /**
     * Uses the same header as the list call, but the response holds a single TaskData rather than
     * a list.
     */
    suspend fun getWaybill(requestBody: RequestBody): BaseModel<TaskData>{
        return apiService.getWaybill( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    suspend fun bindRegisterCode(requestBody: RequestBody): BaseModel<Any>{
        return apiService.bindRegisterCode( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    suspend fun getMessageList(requestBody: RequestBody): BaseModel<List<MessageData>>{
        return apiService.getMessageList( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    suspend fun updateStatus(requestBody: RequestBody): BaseModel<Any>{
        return apiService.updateStatus( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    /**
     * The header goes with the multipart part and the businessType field. The result is typed as
     * an Int.
     */
    suspend fun uploadFile(file: MultipartBody.Part, businessType: String): BaseModel<Int>{
        return apiService.uploadFile( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",file,businessType)
    }

    suspend fun changePassword(requestBody: RequestBody): BaseModel<Any>{
        // Forwards to ApiService.updatePassWord. The wrapper name differs from the service method
        // it calls.
        return apiService.updatePassWord( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    suspend fun exceptionReport(requestBody: RequestBody): BaseModel<Any>{
        return apiService.exceptionReport( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    /**
     * Returns only a count as an Int. The message list itself comes from getMessageList.
     */
    suspend fun getMessageCount(requestBody: RequestBody): BaseModel<Int>{
        return apiService.getMessageCount( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    suspend fun saveFeedback(content: String?, personName: String?, contact: String?): BaseModel<Any>{
        // Unlike the other internal calls, this sends the raw "userId" and "access_token" values, each
        // possibly null, and a fixed version string instead of the token_type/access_token header.
        return apiService.saveFeedback(mmkv?.decodeString("userId"),mmkv?.decodeString("access_token"),content,personName,contact,"v1.0.0")
    }

    suspend fun delMessage(requestBody: RequestBody): BaseModel<Any>{
        return apiService.delMessage( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    /**
     * Sends no authorization at all, so the version check works even when no user is logged in.
     */
    suspend fun getLastVersion(requestBody: RequestBody): BaseModel<UpdateBean>{
        return apiService.getLastVersion(requestBody)
    }

    suspend fun updateReadFlag(requestBody: RequestBody): BaseModel<Any>{
        return apiService.updateReadFlag( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    suspend fun findClientInfo(requestBody: RequestBody): BaseModel< List<CompanyInfo>>{
        return apiService.findClientInfo( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    /**
     * Only informs the server. The stored token_type and access_token stay in MMKV, so anything
     * that must stop later calls from being authenticated has to clear them separately.
     */
    suspend fun logout(requestBody: RequestBody): BaseModel<Any>{
        return apiService.logout( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }


    suspend fun checkIn(requestBody: RequestBody): BaseModel<Any>{
        return apiService.checkIn( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    suspend fun temperatureAndHumidityChart(requestBody: RequestBody): BaseModel<TemparetureAndHumidityChartData>{
        return apiService.temperatureAndHumidityChart( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    suspend fun getFaceAuthUrl(requestBody: RequestBody): BaseModel<String> {
        return apiService.getFaceAuthUrl( "${mmkv?.decodeString("token_type")} ${mmkv?.decodeString("access_token")}",requestBody)
    }

    /**
     * 外部司机注册 - 获取验证码
     */
    suspend fun getRegisterCaptcha(requestBody: RequestBody): BaseModel<Any> {
        // No token is sent, because the external driver has no ext_tokenValue before registering
        // or logging in.
        return apiService.getRegisterCaptcha(requestBody)
    }

    /**
     * 外部司机登录 - 获取验证码
     */
    suspend fun getLoginCaptcha(requestBody: RequestBody): BaseModel<Any> {
        return apiService.getLoginCaptcha(requestBody)
    }

    /**
     * 外部司机注册 - 注册账号
     */
    suspend fun registerDriver(
        mobilePhone: String,
        code: String,
        enterpriseId: String
    ): BaseModel<ExternalLoginData> {
        // Sends the phone number, captcha code and enterprise id as separate arguments, not as a
        // RequestBody. The ExternalLoginData it returns is not stored by this class.
        return apiService.registerDriver(mobilePhone, code, enterpriseId)
    }

    /**
     * 获取企业信息
     */
    suspend fun getEnterpriseInfo(
        clientId: String,
        code: String
    ): BaseModel<EnterpriseInfo> {
        // Unauthenticated lookup, keyed by the clientId and code supplied by the caller.
        return apiService.getEnterpriseInfo(clientId, code)
    }

    /**
     * 外部司机 - 验证码登录
     */
    suspend fun loginWithCaptcha(
        mobilePhone: String,
        code: String
    ): BaseModel<ExternalLoginData> {
        // Captcha-based counterpart of login for external drivers. The returned ExternalLoginData
        // is passed back without writing ext_tokenValue.
        return apiService.loginWithCaptcha(mobilePhone, code)
    }

    /**
     * 获取外部司机信息
     */
    suspend fun getExternalDriverInfo(): BaseModel<ExternalDriverInfo> {
        // Unlike the internal header, a missing key or null handle falls back to an empty string
        // here. The server then receives "" rather than "null".
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        return apiService.getExternalDriverInfo(token)
    }

    /**
     * 外部司机 - 上传文件
     */
    suspend fun uploadExternalFile(file: MultipartBody.Part): BaseModel<ExternalFileUploadResult> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // Uses the same ext_tokenValue lookup as the other external calls. The result is typed as
        // ExternalFileUploadResult rather than the Int that the internal uploadFile returns.
        return apiService.uploadExternalFile(token, file)
    }

    /**
     * 外部司机 - 小程序上传文件
     */
    suspend fun uploadExternalFileMini(
        file: MultipartBody.Part,
        clientId: String
    ): BaseModel<ExternalFileUploadResult> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // Adds the caller's clientId next to the token and file part. It otherwise matches
        // uploadExternalFile.
        return apiService.uploadExternalFileMini(token, file, clientId)
    }

    /**
     * 外部司机 - 实名认证
     */
    suspend fun identityAuth(requestBody: RequestBody): BaseModel<Any> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // Submits identity data with the external token. getIdentityAuth reads the resulting
        // RealNameInfo back.
        return apiService.identityAuth(token, requestBody)
    }

    /**
     * 外部司机 - 查询实名认证信息
     */
    suspend fun getIdentityAuth(requestBody: RequestBody): BaseModel<RealNameInfo> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        return apiService.getIdentityAuth(token, requestBody)
    }

    /**
     * 获取 VerifyToken
     */
    suspend fun getVerifyToken(): BaseModel<String> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // Takes no request body. The token is the only input, and the returned string is passed
        // through unchanged.
        return apiService.getVerifyToken(token)
    }

    /**
     * 获取开票运单列表
     */
    suspend fun getInvoiceWaybillList(requestBody: RequestBody): BaseModel<List<InvoiceWaybill>> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // Returns a list of InvoiceWaybill for the request's criteria.
        return apiService.getInvoiceWaybillList(token, requestBody)
    }

    /**
     * 开票授权申请
     */
    suspend fun invoiceAuth(requestBody: RequestBody): BaseModel<Any> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // Submits the request with the external token. getInvoiceAuth reads the resulting
        // InvoiceAuthInfo back.
        return apiService.invoiceAuth(token, requestBody)
    }

    /**
     * 获取开票授权申请运单订单主页
     */
    suspend fun getInvoiceWaybillIndex(): BaseModel<InvoiceWaybillIndex> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // Like getVerifyToken, this needs only the token and no request body.
        return apiService.getInvoiceWaybillIndex(token)
    }

    /**
     * 处理开票申请
     */
    suspend fun handleInvoiceOrder(requestBody: RequestBody): BaseModel<Any> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        return apiService.handleInvoiceOrder(token, requestBody)
    }

    /**
     * 运单离厂
     */
    suspend fun departureOrder(requestBody: RequestBody): BaseModel<Any> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        return apiService.departureOrder(token, requestBody)
    }

    /**
     * 根据 fileId 刷新 URL
     */
    suspend fun refreshUrlByIds(fileIds: List<Long>?): BaseModel<List<FileUrlInfo>> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // fileIds may be null and is forwarded as is. Any handling of null or empty lists is left
        // to ApiService and the server.
        return apiService.refreshUrlByIds(token, fileIds)
    }

    /**
     * 运输完成
     */
    suspend fun shippingCompletion(requestBody: RequestBody): BaseModel<Any> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // Same token handling as departureOrder. The two differ only in the ApiService method they
        // call.
        return apiService.shippingCompletion(token, requestBody)
    }

    /**
     * 车辆列表
     */
    suspend fun getExternalVehicleList(requestBody: RequestBody): BaseModel<List<ExternalVehicle>> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // The vehicle calls in this class all send ext_tokenValue, never the internal header.
        return apiService.getExternalVehicleList(token, requestBody)
    }

    /**
     * 新增车辆
     */
    suspend fun saveExternalVehicle(requestBody: RequestBody): BaseModel<Any> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        return apiService.saveExternalVehicle(token, requestBody)
    }

    /**
     * 修改车辆信息
     */
    suspend fun updateExternalVehicle(requestBody: RequestBody): BaseModel<Any> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        return apiService.updateExternalVehicle(token, requestBody)
    }

    /**
     * 查询车辆信息
     */
    suspend fun getExternalVehicleInfo(requestBody: RequestBody): BaseModel<ExternalVehicleSaveRequest> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // The vehicle details come back typed as ExternalVehicleSaveRequest, not as
        // ExternalVehicle.
        return apiService.getExternalVehicleInfo(token, requestBody)
    }

    /**
     * 外部司机退出登录
     */
    suspend fun externalLogout(): BaseModel<Any> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // Does not remove ext_tokenValue from MMKV. Later external calls will keep sending the old
        // token unless other code clears it.
        return apiService.externalLogout(token)
    }

    /**
     * 获取开票授权信息
     */
    suspend fun getInvoiceAuth(): BaseModel<InvoiceAuthInfo> {
        val token = mmkv?.decodeString("ext_tokenValue") ?: ""
        // Takes no request body. It reads back the authorization state that invoiceAuth submits.
        return apiService.getInvoiceAuth(token)
    }
}
