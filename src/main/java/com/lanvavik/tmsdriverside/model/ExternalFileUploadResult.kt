package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * <p>
 * 文件上传接口，上传完成后返回的结果，包含文件的访问地址等信息
 * </p>
 */
@JsonClass(generateAdapter = true)
data class ExternalFileUploadResult(
    /**
     * 业务ID
     */
    @Json(name = "bizId")
    val bizId: Long? = null,

    /**
     * 业务类型
     */
    @Json(name = "bizType")
    val bizType: String? = null,

    /**
     * 货主ID
     */
    @Json(name = "clientId")
    val clientId: Long? = null,

    /**
     * 创建时间
     */
    @Json(name = "createTime")
    val createTime: String? = null,

    /**
     * 创建人
     */
    @Json(name = "createUser")
    val createUser: String? = null,

    /**
     * 是否删除
     */
    @Json(name = "deleteAt")
    val deleteAt: Int? = null,

    /**
     * 文件大小
     */
    @Json(name = "fileSize")
    val fileSize: Long? = null,

    /**
     * 文件状态
     */
    @Json(name = "fileStatus")
    val fileStatus: Int? = null,

    /**
     * 文件类型
     */
    @Json(name = "fileType")
    val fileType: String? = null,

    /**
     * 文件访问地址
     */
    @Json(name = "fileUrl")
    val fileUrl: String? = null,

    /**
     * 完整文件名
     */
    @Json(name = "fullFileName")
    val fullFileName: String? = null,

    /**
     * 主键
     */
    @Json(name = "id")
    val id: Long? = null,

    /**
     * 备注
     */
    @Json(name = "remark")
    val remark: String? = null,

    /**
     * 原始文件名
     */
    @Json(name = "sourceFileName")
    val sourceFileName: String? = null,

    /**
     * 修改时间
     */
    @Json(name = "updateTime")
    val updateTime: String? = null,

    /**
     * 修改人
     */
    @Json(name = "updateUser")
    val updateUser: String? = null,

    /**
     * 地址超时时间
     */
    @Json(name = "urlExpireTime")
    val urlExpireTime: String? = null
)
