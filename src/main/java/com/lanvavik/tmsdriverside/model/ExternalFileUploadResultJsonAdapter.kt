/*
 * Converts ExternalFileUploadResult to and from JSON objects with Moshi, covering seventeen keys
 * that match the data class properties one to one. Reading accepts keys in any order: each name is
 * looked up in a shared options table, its value is handed to one of three nullable adapters for
 * Long, String or Int, and a bit mask records which keys were seen. If every key appeared, the
 * plain constructor is called; otherwise a constructor found by reflection is called with the
 * mask, so absent properties take their declared defaults. Writing emits all seventeen keys in a
 * fixed order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ExternalFileUploadResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalFileUploadResult>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson and the bit each branch clears from the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizId", "bizType", "clientId",
      "createTime", "createUser", "deleteAt", "fileSize", "fileStatus", "fileType", "fileUrl",
      "fullFileName", "id", "remark", "sourceFileName", "updateTime", "updateUser",
      "urlExpireTime")

  /**
   * One adapter serves every Long property (bizId, clientId, fileSize, id); the field name passed
   * is only the first of them.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "bizId")

  /**
   * Shared by all eleven String properties, from bizType through urlExpireTime.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bizType")

  /**
   * Shared by the two Int properties, deleteAt and fileStatus.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "deleteAt")

  @Volatile
  private var constructorRef: Constructor<ExternalFileUploadResult>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ExternalFileUploadResult").append(')') }

  override fun fromJson(reader: JsonReader): ExternalFileUploadResult {
    var bizId: Long? = null
    var bizType: String? = null
    var clientId: Long? = null
    var createTime: String? = null
    var createUser: String? = null
    var deleteAt: Int? = null
    var fileSize: Long? = null
    var fileStatus: Int? = null
    var fileType: String? = null
    var fileUrl: String? = null
    var fullFileName: String? = null
    var id: Long? = null
    var remark: String? = null
    var sourceFileName: String? = null
    var updateTime: String? = null
    var updateUser: String? = null
    var urlExpireTime: String? = null
    // Starts with all bits set; reading the key at option index n clears bit n. For example, a
    // body holding only bizId and fileUrl clears bits 0 and 9, leaving -1 and ~1 and ~512 = -514.
    var mask = -1
    reader.beginObject()
    // A key that appears twice is read twice and the later value wins, since each branch simply
    // reassigns its variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the key counts as present and the null
          // is kept rather than replaced by a default.
          bizId = nullableLongAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          bizType = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          clientId = nullableLongAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          createUser = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          deleteAt = nullableIntAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          fileSize = nullableLongAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          fileStatus = nullableIntAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        8 -> {
          fileType = nullableStringAdapter.fromJson(reader)
          mask = mask and (256.inv())
        }
        9 -> {
          fileUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (512.inv())
        }
        10 -> {
          fullFileName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1024.inv())
        }
        11 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask = mask and (2048.inv())
        }
        12 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask = mask and (4096.inv())
        }
        13 -> {
          sourceFileName = nullableStringAdapter.fromJson(reader)
          mask = mask and (8192.inv())
        }
        14 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask = mask and (16384.inv())
        }
        15 -> {
          updateUser = nullableStringAdapter.fromJson(reader)
          mask = mask and (32768.inv())
        }
        16 -> {
          urlExpireTime = nullableStringAdapter.fromJson(reader)
          mask = mask and (65536.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -131072 is -1 with its low 17 bits cleared (-2^17), reached only when each of the 17 keys
    // was read at least once.
    if (mask == -131072) {
      // All parameters are present
      return ExternalFileUploadResult(
        bizId = bizId,
        bizType = bizType,
        clientId = clientId,
        createTime = createTime,
        createUser = createUser,
        deleteAt = deleteAt,
        fileSize = fileSize,
        fileStatus = fileStatus,
        fileType = fileType,
        fileUrl = fileUrl,
        fullFileName = fullFileName,
        id = id,
        remark = remark,
        sourceFileName = sourceFileName,
        updateTime = updateTime,
        updateUser = updateUser,
        urlExpireTime = urlExpireTime
      )
    } else {
      // The parameter list is the seventeen property types in declaration order plus an Int for
      // the mask and the marker type; if it stops matching the class, getDeclaredConstructor
      // throws NoSuchMethodException.
      @Suppress("RemoveExplicitTypeArguments")
      val localConstructor: Constructor<ExternalFileUploadResult> =
          this.constructorRef ?: ExternalFileUploadResult::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Long::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are passed as null, but the bits still set in the mask tell this
      // constructor to use their declared defaults in place of those nulls; the marker argument is
      // always null.
      return localConstructor.newInstance(
        bizId,
        bizType,
        clientId,
        createTime,
        createUser,
        deleteAt,
        fileSize,
        fileStatus,
        fileType,
        fileUrl,
        fullFileName,
        id,
        remark,
        sourceFileName,
        updateTime,
        updateUser,
        urlExpireTime,
        mask,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Only a non-null object can be written; a null value_ fails at once, before anything reaches
   * the writer.
   */
  override fun toJson(writer: JsonWriter, value_: ExternalFileUploadResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order whatever order they were read in, and null properties
    // go to the nullable adapters, which write a JSON null that the writer keeps or drops by its
    // serializeNulls setting.
    writer.beginObject()
    writer.name("bizId")
    nullableLongAdapter.toJson(writer, value_.bizId)
    writer.name("bizType")
    nullableStringAdapter.toJson(writer, value_.bizType)
    writer.name("clientId")
    nullableLongAdapter.toJson(writer, value_.clientId)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value_.createUser)
    writer.name("deleteAt")
    nullableIntAdapter.toJson(writer, value_.deleteAt)
    writer.name("fileSize")
    nullableLongAdapter.toJson(writer, value_.fileSize)
    writer.name("fileStatus")
    nullableIntAdapter.toJson(writer, value_.fileStatus)
    writer.name("fileType")
    nullableStringAdapter.toJson(writer, value_.fileType)
    writer.name("fileUrl")
    nullableStringAdapter.toJson(writer, value_.fileUrl)
    writer.name("fullFileName")
    nullableStringAdapter.toJson(writer, value_.fullFileName)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("sourceFileName")
    nullableStringAdapter.toJson(writer, value_.sourceFileName)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("updateUser")
    nullableStringAdapter.toJson(writer, value_.updateUser)
    writer.name("urlExpireTime")
    nullableStringAdapter.toJson(writer, value_.urlExpireTime)
    writer.endObject()
  }
}
