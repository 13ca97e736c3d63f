/*
 * Converts between JSON objects and UpdateBean using Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option list and decodes the value with one of three shared
 * nullable adapters. It records in a bitmask which of the fifteen properties appeared. When every
 * property appeared, it calls the primary constructor directly. Otherwise it looks up Kotlin's
 * defaults constructor once, caches it, and passes the mask so that missing properties take their
 * declared defaults. toJson writes all fifteen properties in the same order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * JsonAdapter for [UpdateBean].
 */
public class UpdateBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateBean>() {
  /**
   * Order matters: selectName returns the index of the matched name, and that index picks both the
   * case and the mask bit in fromJson, so inserting a name shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("releaseDate", "downloadUrl",
      "range", "updateUser", "remark", "updateTime", "releaseContent", "deleteFlag", "fileSign",
      "createTime", "versionNo", "versionCode", "createUser", "forceFlag", "id")

  /**
   * One String adapter serves all eleven string properties. The last argument only names a
   * property for Moshi's messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "releaseDate")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null. This
   * adapter is shared by deleteFlag, forceFlag and id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "deleteFlag")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "versionCode")

  @Volatile
  private var constructorRef: Constructor<UpdateBean>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UpdateBean").append(')')
    }

  /**
   * beginObject fails when the next token is not an object, so a top-level JSON null is not
   * accepted by this method.
   */
  override fun fromJson(reader: JsonReader): UpdateBean {
    var releaseDate: String? = null
    var downloadUrl: String? = null
    var range: String? = null
    var updateUser: String? = null
    var remark: String? = null
    var updateTime: String? = null
    var releaseContent: String? = null
    var deleteFlag: Int? = null
    var fileSign: String? = null
    var createTime: String? = null
    var versionNo: String? = null
    var versionCode: Long? = null
    var createUser: String? = null
    var forceFlag: Int? = null
    var id: Int? = null
    // A set bit i means the property at index i in options has not been seen, and -1 starts with
    // all of them missing. Example: if only releaseDate and versionCode appear, bits 0 and 11 are
    // cleared, leaving 0xfffff7fe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          releaseDate = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so it counts as present. A repeated key
          // overwrites the earlier value, and its bit stays cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          downloadUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          range = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          updateUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          releaseContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          deleteFlag = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          fileSign = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          versionNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          versionCode = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          createUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          forceFlag = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 has bits 0 through 14 all cleared, meaning all fifteen keys appeared. Only then
    // are no defaults needed.
    if (mask0 == 0xffff8000.toInt()) {
      return UpdateBean(
        releaseDate = releaseDate,
        downloadUrl = downloadUrl,
        range = range,
        updateUser = updateUser,
        remark = remark,
        updateTime = updateTime,
        releaseContent = releaseContent,
        deleteFlag = deleteFlag,
        fileSign = fileSign,
        createTime = createTime,
        versionNo = versionNo,
        versionCode = versionCode,
        createUser = createUser,
        forceFlag = forceFlag,
        id = id
      )
    } else {
      // The parameter list matches Kotlin's defaults constructor: the fifteen property types in
      // order, then a primitive int mask and the marker type.
      val localConstructor: Constructor<UpdateBean> = this.constructorRef ?:
          UpdateBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The constructor uses the declared default (null) for each property whose bit in mask0 is
      // still set. The trailing null fills the marker slot.
      return localConstructor.newInstance(
        releaseDate,
        downloadUrl,
        range,
        updateUser,
        remark,
        updateTime,
        releaseContent,
        deleteFlag,
        fileSign,
        createTime,
        versionNo,
        versionCode,
        createUser,
        forceFlag,
        id,
        mask0,
        null
      )
    }
  }

  /**
   * Writes each property under its JSON name in options order, including properties whose value is
   * null, which are passed to the writer as null values.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("releaseDate")
    nullableStringAdapter.toJson(writer, value_.releaseDate)
    writer.name("downloadUrl")
    nullableStringAdapter.toJson(writer, value_.downloadUrl)
    writer.name("range")
    nullableStringAdapter.toJson(writer, value_.range)
    writer.name("updateUser")
    nullableStringAdapter.toJson(writer, value_.updateUser)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("releaseContent")
    nullableStringAdapter.toJson(writer, value_.releaseContent)
    writer.name("deleteFlag")
    nullableIntAdapter.toJson(writer, value_.deleteFlag)
    writer.name("fileSign")
    nullableStringAdapter.toJson(writer, value_.fileSign)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("versionNo")
    nullableStringAdapter.toJson(writer, value_.versionNo)
    writer.name("versionCode")
    nullableLongAdapter.toJson(writer, value_.versionCode)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value_.createUser)
    writer.name("forceFlag")
    nullableIntAdapter.toJson(writer, value_.forceFlag)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
