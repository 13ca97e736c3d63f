/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions; every one returns a BaseModel
 * envelope whose data carries the typed payload. Most calls take a caller-built RequestBody plus
 * the Authorization header. A few send no header and pass their inputs in the query string
 * instead: the version check, both captchas, registration, captcha login, enterprise lookup and
 * feedback. Internal-driver calls carrying the stored "<token_type> <access_token>" are the ones
 * TokenRefreshInterceptor can refresh and retry after a 401. Other tokens pass through it
 * unchanged.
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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths are "api/<method name>". Calls with a body are POST, token-only calls GET; the token (internal
 * "<token_type> <access_token>" or the raw external one) goes in the Authorization header.
 */
interface ApiService {
    /**
     * Form-encoded, so each field becomes a name=value pair, and Retrofit leaves a null jti out of
     * the form. TokenRefreshInterceptor posts to this same path with grant_type=refresh_token and
     * a Basic header.
     */
    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(
        @Header("Authorization") basic: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("scope") scope: String,
        @Field("jti") jti: String?
    ): BaseModel<LoginData>

    /**
     * The JSON body is built by the caller, so its shape and media type are not checked here; the
     * tasks come back as a list inside the envelope.
     */
    @POST("api/getTaskList")
    suspend fun getTaskList(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<List<TaskData>>

    @POST("api/listOrderDriverAppInfo")
    suspend fun listOrderDriverAppInfo(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<List<OrderData>>

    @POST("api/driverAppSignInOrder")
    suspend fun driverAppSignInOrder(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    @POST("api/updateBack")
    suspend fun updateBack(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    /**
     * Returns a single TaskData, the same type that getTaskList lists.
     */
    @POST("api/getWaybill")
    suspend fun getWaybill(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<TaskData>

    @POST("api/bindRegisterCode")
    suspend fun bindRegisterCode(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    @POST("api/getMessageList")
    suspend fun getMessageList(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<List<MessageData>>

    @POST("api/updateStatus")
    suspend fun updateStatus(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    /**
     * Multipart upload of one part; businessType travels in the query string rather than as a form
     * part, and data comes back as an integer.
     */
    @Multipart
    @POST("api/uploadFile")
    suspend fun uploadFile(
        @Header("Authorization") auth: String,
        @Part file: MultipartBody.Part,
        @Query("businessType") businessType: String
    ): BaseModel<Int>

    @POST("api/updatePassWord")
    suspend fun updatePassWord(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    @POST("api/exceptionReport")
    suspend fun exceptionReport(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    @POST("api/getMessageCount")
    suspend fun getMessageCount(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Int>

    /**
     * Sends no Authorization header. The token and user id travel as query parameters, Retrofit
     * omits any null one from the URL, and only version must be non-null.
     */
    @POST("api/saveFeedback")
    suspend fun saveFeedback(
        @Query("userId") userId: String?,
        @Query("token") token: String?,
        @Query("content") content: String?,
        @Query("personName") personName: String?,
        @Query("contact") contact: String?,
        @Query("version") version: String
    ): BaseModel<Any>

    @POST("api/delMessage")
    suspend fun delMessage(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    /**
     * Needs no token, so it can run without a session.
     */
    @POST("api/getLastVersion")
    suspend fun getLastVersion(@Body body: RequestBody): BaseModel<UpdateBean>

    @POST("api/updateReadFlag")
    suspend fun updateReadFlag(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    @POST("api/findClientInfo")
    suspend fun findClientInfo(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<List<CompanyInfo>>

    /**
     * Internal logout is a POST with a body, whereas externalLogout below is a GET with only the
     * header.
     */
    @POST("api/logout")
    suspend fun logout(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    @POST("api/checkIn")
    suspend fun checkIn(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    /**
     * Temperature and humidity chart data comes back as one object rather than a list.
     */
    @POST("api/temperatureAndHumidityChart")
    suspend fun temperatureAndHumidityChart(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<TemparetureAndHumidityChartData>

    @POST("api/getFaceAuthUrl")
    suspend fun getFaceAuthUrl(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<String>

    /**
     * Both captcha requests go out without an Authorization header and return no typed data.
     */
    @POST("api/getRegisterCaptcha")
    suspend fun getRegisterCaptcha(@Body body: RequestBody): BaseModel<Any>

    @POST("api/getLoginCaptcha")
    suspend fun getLoginCaptcha(@Body body: RequestBody): BaseModel<Any>

    /**
     * Registration sends its inputs as query parameters with no body and no header. It answers
     * with the same ExternalLoginData that loginWithCaptcha returns.
     */
    @POST("api/registerDriver")
    suspend fun registerDriver(
        @Query("mobilePhone") mobilePhone: String,
        @Query("code") code: String,
        @Query("enterpriseId") enterpriseId: String
    ): BaseModel<ExternalLoginData>

    @POST("api/getEnterpriseInfo")
    suspend fun getEnterpriseInfo(@Query("clientId") clientId: String, @Query("code") code: String): BaseModel<EnterpriseInfo>

    @POST("api/loginWithCaptcha")
    suspend fun loginWithCaptcha(@Query("mobilePhone") mobilePhone: String, @Query("code") code: String): BaseModel<ExternalLoginData>

    /**
     * GET with only the header, so the token is the sole input to this call.
     */
    @GET("api/getExternalDriverInfo")
    suspend fun getExternalDriverInfo(@Header("Authorization") auth: String): BaseModel<ExternalDriverInfo>

    @Multipart
    @POST("api/uploadExternalFile")
    suspend fun uploadExternalFile(
        @Header("Authorization") auth: String,
        @Part file: MultipartBody.Part
    ): BaseModel<ExternalFileUploadResult>

    /**
     * Same as uploadExternalFile, but it also sends clientId in the query string.
     */
    @Multipart
    @POST("api/uploadExternalFileMini")
    suspend fun uploadExternalFileMini(
        @Header("Authorization") auth: String,
        @Part file: MultipartBody.Part,
        @Query("clientId") clientId: String
    ): BaseModel<ExternalFileUploadResult>

    @POST("api/identityAuth")
    suspend fun identityAuth(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    /**
     * Returns a RealNameInfo, which can be put into a Bundle or Intent because it is Parcelable.
     */
    @POST("api/getIdentityAuth")
    suspend fun getIdentityAuth(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<RealNameInfo>

    /**
     * GET; the token comes back as a String in data.
     */
    @GET("api/getVerifyToken")
    suspend fun getVerifyToken(@Header("Authorization") auth: String): BaseModel<String>

    @POST("api/getInvoiceWaybillList")
    suspend fun getInvoiceWaybillList(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<List<InvoiceWaybill>>

    @POST("api/invoiceAuth")
    suspend fun invoiceAuth(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    /**
     * GET with only the token; it returns one InvoiceWaybillIndex rather than a list.
     */
    @GET("api/getInvoiceWaybillIndex")
    suspend fun getInvoiceWaybillIndex(@Header("Authorization") auth: String): BaseModel<InvoiceWaybillIndex>

    @POST("api/handleInvoiceOrder")
    suspend fun handleInvoiceOrder(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    @POST("api/departureOrder")
    suspend fun departureOrder(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    /**
     * Unlike the other POSTs, the body is a list of ids converted by the Retrofit converter rather
     * than a prebuilt RequestBody.
     */
    @POST("api/refreshUrlByIds")
    suspend fun refreshUrlByIds(@Header("Authorization") auth: String, @Body ids: List<Long>?): BaseModel<List<FileUrlInfo>>

    @POST("api/shippingCompletion")
    suspend fun shippingCompletion(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    @POST("api/getExternalVehicleList")
    suspend fun getExternalVehicleList(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<List<ExternalVehicle>>

    @POST("api/saveExternalVehicle")
    suspend fun saveExternalVehicle(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    @POST("api/updateExternalVehicle")
    suspend fun updateExternalVehicle(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<Any>

    @POST("api/getExternalVehicleInfo")
    suspend fun getExternalVehicleInfo(@Header("Authorization") auth: String, @Body body: RequestBody): BaseModel<ExternalVehicleSaveRequest>

    @GET("api/externalLogout")
    suspend fun externalLogout(@Header("Authorization") auth: String): BaseModel<Any>

    /**
     * GET that reads InvoiceAuthInfo using only the token.
     */
    @GET("api/getInvoiceAuth")
    suspend fun getInvoiceAuth(@Header("Authorization") auth: String): BaseModel<InvoiceAuthInfo>
}
