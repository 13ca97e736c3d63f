/*
 * Holds eight nullable fields, including two IntArrays, and marks itself for a generated Moshi
 * JSON adapter.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskRequestData(
    val waybillCode: String?,
    val beginTime: String?,
    val endTime: String?,
    val taskStatus: Int?,
    val pageSize: Int?,
    val pageIndex: Int?,
    val waybillTypes: IntArray?,
    val clientIds: IntArray?
)
