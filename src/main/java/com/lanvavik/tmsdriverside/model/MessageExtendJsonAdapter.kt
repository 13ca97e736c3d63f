/*
 * Reads and writes MessageExtend as a JSON object for Moshi. fromJson matches each name against a
 * fixed options list and decodes its value with one of three nullable delegate adapters. For each
 * field it sees, it clears a bit in a mask. The mask then picks either the plain constructor or
 * Kotlin's synthetic default-argument constructor, which is looked up by reflection once and
 * cached. toJson always writes all eight names, writing whatever the delegates produce for null
 * values.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageExtendJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageExtend>() {
  /**
   * The order here must match the when branches in fromJson: index 0 is perpayTime and 7 is
   * endCounty.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("perpayTime", "waybillType",
      "startCity", "startProvince", "startCounty", "endCity", "endProvince", "endCounty")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "perpayTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "waybillType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startCity")

  /**
   * Filled lazily the first time an object is missing fields. Volatile lets other threads see the
   * cached constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MessageExtend>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MessageExtend").append(')') }

  override fun fromJson(reader: JsonReader): MessageExtend {
    var perpayTime: Long? = null
    var waybillType: Int? = null
    var startCity: String? = null
    var startProvince: String? = null
    var startCounty: String? = null
    var endCity: String? = null
    var endProvince: String? = null
    var endCounty: String? = null
    // All 32 bits start set, and bit n from the right is cleared when option n is read, so a bit
    // still set means that property was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          perpayTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          waybillType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          startCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          startProvince = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          startCounty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          endCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          endProvince = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          endCounty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight properties were present, so no defaults are needed.
    if (mask0 == 0xffffff00.toInt()) {
      return MessageExtend(
          perpayTime = perpayTime,
          waybillType = waybillType,
          startCity = startCity,
          startProvince = startProvince,
          startCounty = startCounty,
          endCity = endCity,
          endProvince = endProvince,
          endCounty = endCounty
      )
    } else {
      // Kotlin's synthetic constructor takes the eight values plus an int bitmask and a marker,
      // and each set bit tells it to use the declared default for that parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageExtend> = this.constructorRef ?:
          MessageExtend::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are passed as null here but replaced by their defaults, so a missing
      // startCity ends up as an empty string.
      return localConstructor.newInstance(
          perpayTime,
          waybillType,
          startCity,
          startProvince,
          startCounty,
          endCity,
          endProvince,
          endCounty,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageExtend?) {
    // A null value throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("perpayTime")
    nullableLongAdapter.toJson(writer, value_.perpayTime)
    writer.name("waybillType")
    nullableIntAdapter.toJson(writer, value_.waybillType)
    writer.name("startCity")
    nullableStringAdapter.toJson(writer, value_.startCity)
    writer.name("startProvince")
    nullableStringAdapter.toJson(writer, value_.startProvince)
    writer.name("startCounty")
    nullableStringAdapter.toJson(writer, value_.startCounty)
    writer.name("endCity")
    nullableStringAdapter.toJson(writer, value_.endCity)
    writer.name("endProvince")
    nullableStringAdapter.toJson(writer, value_.endProvince)
    writer.name("endCounty")
    nullableStringAdapter.toJson(writer, value_.endCounty)
    writer.endObject()
  }
}
