/*
 * Converts CarrierInfo to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed option list and routes its value through one of three nullable adapters, for strings,
 * longs or ints. It records which keys it saw in a bitmask, then builds the object with the plain
 * constructor if every key was present, or with a reflective constructor that fills in defaults if
 * any were missing. toJson writes all nineteen property names in one fixed order. The only state
 * shared between calls is the cached reflective constructor.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CarrierInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarrierInfo>() {
  /**
   * Looked up on the first decode that has a missing key and reused after that. Volatile makes a
   * constructor stored by one thread visible to others; if two threads race, the lookup just runs
   * twice and finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CarrierInfo>? = null

  /**
   * Each name's index here is also its branch in fromJson's when and its bit position in mask0,
   * from "address" at 0 to "userId" at 18. Reordering one of these without the others would put
   * values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address",
      "carrierName", "carrierNo", "carrierRoleId", "carrierType", "clientId",
      "createTime", "createUser", "deleteAt", "fileIds", "id", "invoicePlatformId",
      "leaderName", "mobile", "simpleName", "status", "updateTime", "updateUser",
      "userId")

  /**
   * One adapter per value type is shared by every property of that type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address")

  /**
   * javaObjectType gives the boxed java.lang.Long, so JSON null can be read and written as a
   * Kotlin null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "carrierRoleId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "carrierType")

  /**
   * The capacity of 33 is exactly the length of "GeneratedJsonAdapter(CarrierInfo)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CarrierInfo").append(')') }

  /**
   * A key that is present with a JSON null value still clears its bit, so that property is set to
   * null instead of to its default. If a key appears twice, the later value overwrites the earlier
   * one.
   */
  override fun fromJson(reader: JsonReader): CarrierInfo {
    var address: String? = null
    var carrierName: String? = null
    var carrierNo: String? = null
    var carrierRoleId: Long? = null
    var carrierType: Int? = null
    var clientId: Long? = null
    var createTime: String? = null
    var createUser: String? = null
    var deleteAt: Int? = null
    var fileIds: String? = null
    var id: Long? = null
    var invoicePlatformId: Long? = null
    var leaderName: String? = null
    var mobile: String? = null
    var simpleName: String? = null
    var status: Int? = null
    var updateTime: String? = null
    var updateUser: String? = null
    var userId: Long? = null
    // Each bit still set marks a property absent from the JSON, to be filled by its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching option index, or -1 for a key that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          address = nullableStringAdapter.fromJson(reader)
          // The pattern is the same for every branch: clearing bit n marks property n as read. For
          // example, -1 and (1 shl 0).inv() leaves all bits set except bit 0.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          carrierName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          carrierNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          carrierRoleId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          carrierType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          clientId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          createUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          deleteAt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          fileIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          invoicePlatformId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          leaderName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          mobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          simpleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          updateUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          userId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        -1 -> {
          // selectName does not consume a name it fails to match, so both the name and its value
          // are skipped here. This lets unknown keys pass without breaking the rest of the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff80000 is -1 with only its low 19 bits cleared, so this test is true only if all 19 keys
    // were read. If "userId" is absent, for example, bit 18 stays set, mask0 is 0xfffc0000, and
    // the else branch runs.
    if (mask0 == 0xfff80000.toInt()) {
      return CarrierInfo(
        address = address,
        carrierName = carrierName,
        carrierNo = carrierNo,
        carrierRoleId = carrierRoleId,
        carrierType = carrierType,
        clientId = clientId,
        createTime = createTime,
        createUser = createUser,
        deleteAt = deleteAt,
        fileIds = fileIds,
        id = id,
        invoicePlatformId = invoicePlatformId,
        leaderName = leaderName,
        mobile = mobile,
        simpleName = simpleName,
        status = status,
        updateTime = updateTime,
        updateUser = updateUser,
        userId = userId,
      )
    } else {
      // The parameter list is the 19 property types, then a primitive int for the mask, then
      // Moshi's default-constructor marker. This matches the synthetic constructor that Kotlin
      // generates for classes with default arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CarrierInfo> = this.constructorRef ?:
          CarrierInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType,
          Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 tells the synthetic constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          address,
          carrierName,
          carrierNo,
          carrierRoleId,
          carrierType,
          clientId,
          createTime,
          createUser,
          deleteAt,
          fileIds,
          id,
          invoicePlatformId,
          leaderName,
          mobile,
          simpleName,
          status,
          updateTime,
          updateUser,
          userId,
          mask0,
          null
      )
    }
  }

  /**
   * A null CarrierInfo is rejected here. Null property values inside a non-null CarrierInfo are
   * passed on to the nullable adapters instead.
   */
  override fun toJson(writer: JsonWriter, value: CarrierInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options.
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("carrierName")
    nullableStringAdapter.toJson(writer, value.carrierName)
    writer.name("carrierNo")
    nullableStringAdapter.toJson(writer, value.carrierNo)
    writer.name("carrierRoleId")
    nullableLongAdapter.toJson(writer, value.carrierRoleId)
    writer.name("carrierType")
    nullableIntAdapter.toJson(writer, value.carrierType)
    writer.name("clientId")
    nullableLongAdapter.toJson(writer, value.clientId)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value.createUser)
    writer.name("deleteAt")
    nullableIntAdapter.toJson(writer, value.deleteAt)
    writer.name("fileIds")
    nullableStringAdapter.toJson(writer, value.fileIds)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("invoicePlatformId")
    nullableLongAdapter.toJson(writer, value.invoicePlatformId)
    writer.name("leaderName")
    nullableStringAdapter.toJson(writer, value.leaderName)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value.mobile)
    writer.name("simpleName")
    nullableStringAdapter.toJson(writer, value.simpleName)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value.updateTime)
    writer.name("updateUser")
    nullableStringAdapter.toJson(writer, value.updateUser)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
