/*
 * Converts TaskRequestData to and from a JSON object keyed by its eight property names, reusing
 * Moshi adapters for String?, Int? and IntArray?. Reading fills one nullable local per key, skips
 * unknown keys and then calls the constructor directly with every value. Writing emits all eight
 * keys in a fixed order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused")
class TaskRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<TaskRequestData>() {
  /**
   * Option index n here is when branch n in fromJson; reordering one list without the other reads
   * values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("waybillCode", "beginTime",
      "endTime", "taskStatus", "pageSize", "pageIndex", "waybillTypes", "clientIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "waybillCode")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "taskStatus")
  /**
   * One adapter serves both waybillTypes and clientIds.
   */
  private val nullableIntArrayAdapter: JsonAdapter<IntArray?> = moshi.adapter(IntArray::class.java,
      emptySet(), "waybillTypes")

  override fun fromJson(reader: JsonReader): TaskRequestData {
    var waybillCode: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    var taskStatus: Int? = null
    var pageSize: Int? = null
    var pageIndex: Int? = null
    var waybillTypes: IntArray? = null
    var clientIds: IntArray? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> waybillCode = nullableStringAdapter.fromJson(reader)
        1 -> beginTime = nullableStringAdapter.fromJson(reader)
        2 -> endTime = nullableStringAdapter.fromJson(reader)
        3 -> taskStatus = nullableIntAdapter.fromJson(reader)
        4 -> pageSize = nullableIntAdapter.fromJson(reader)
        5 -> pageIndex = nullableIntAdapter.fromJson(reader)
        6 -> waybillTypes = nullableIntArrayAdapter.fromJson(reader)
        7 -> clientIds = nullableIntArrayAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence mask is needed: each parameter is nullable, and any key missing from the JSON is
    // passed as null.
    return TaskRequestData(
        waybillCode = waybillCode,
        beginTime = beginTime,
        endTime = endTime,
        taskStatus = taskStatus,
        pageSize = pageSize,
        pageIndex = pageIndex,
        waybillTypes = waybillTypes,
        clientIds = clientIds
    )
  }

  /**
   * Throws for a null object; otherwise every property, null or not, is written under its key in
   * option order.
   */
  override fun toJson(writer: JsonWriter, value: TaskRequestData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("waybillCode")
    nullableStringAdapter.toJson(writer, value.waybillCode)
    writer.name("beginTime")
    nullableStringAdapter.toJson(writer, value.beginTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.name("taskStatus")
    nullableIntAdapter.toJson(writer, value.taskStatus)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value.pageSize)
    writer.name("pageIndex")
    nullableIntAdapter.toJson(writer, value.pageIndex)
    writer.name("waybillTypes")
    nullableIntArrayAdapter.toJson(writer, value.waybillTypes)
    writer.name("clientIds")
    nullableIntArrayAdapter.toJson(writer, value.clientIds)
    writer.endObject()
  }

  /**
   * 37 is the exact result length: 21 for "GeneratedJsonAdapter(", 15 for "TaskRequestData" and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TaskRequestData").append(')') }
}
