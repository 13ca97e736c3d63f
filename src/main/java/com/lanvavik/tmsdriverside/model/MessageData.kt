/*
 * Holds one message record as read from or written to JSON; every property is nullable and
 * defaults to null, so any subset of keys can be parsed, and readFlag, the only var, can be
 * changed after construction.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageData(

    @Json(name = "messageKey")
    val messageKey: String? = null,

    @Json(name = "messageTime")
    val messageTime: Long? = null,

    @Json(name = "clientId")
    val clientId: Int? = null,

    @Json(name = "clientCompany")
    val clientCompany: String? = null,

    @Json(name = "readFlag")
    var readFlag: Int? = null,

    @Json(name = "messageExtend")
    val messageExtend: MessageExtend? = null,

    @Json(name = "messageTitle")
    val messageTitle: String? = null,

    @Json(name = "updateTime")
    val updateTime: String? = null,

    @Json(name = "userId")
    val userId: Int? = null,

    @Json(name = "pushType")
    val pushType: String? = null,

    @Json(name = "messageType")
    val messageType: String? = null,

    @Json(name = "createTime")
    val createTime: String? = null,

    @Json(name = "createUser")
    val createUser: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "userType")
    val userType: Int? = null,

    @Json(name = "messageContent")
    val messageContent: String? = null,

    @Json(name = "status")
    val status: String? = null
)
