/*
 * Converts TemperatureAndHumidityItem values to and from JSON objects with Moshi, covering 25
 * named properties. fromJson looks up each key in the options table and reads its value through
 * one of three shared nullable delegate adapters. For each property it sees, it clears one bit in
 * mask0. If all 25 were seen it calls the constructor directly; otherwise it passes the mask to
 * Kotlin's default-argument constructor, which is found by reflection once and then cached. toJson
 * writes the 25 properties in a fixed order, and the option order, mask bit positions and
 * constructor argument order must stay in step.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemperatureAndHumidityItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TemperatureAndHumidityItem>() {
  /**
   * A name's position in this list is the index selectName returns, and index n is also the bit (1
   * shl n) cleared in mask0, so reordering names means changing the when branches, the mask
   * constants and the constructor argument order together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hum1", "hum3", "hum2", "hum4",
      "pointName", "latitude", "passUp", "remarkVehicleNo", "deviceNo", "gpsTime", "temperature4",
      "luminousFlux", "speed", "ppm", "vehicleNo", "temperature3", "temperatures", "temperature2",
      "temperature1", "location", "id", "vehicleId", "humiditys", "timeStatus", "longitude")

  /**
   * This one boxed-Float adapter serves all nine Float properties; javaObjectType gives
   * java.lang.Float, so a JSON null can become a Kotlin null, and "hum1" only labels the property
   * in Moshi's error messages.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "hum1")

  /**
   * Shared by all fourteen String properties, with "pointName" used only as the label in error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pointName")

  /**
   * Shared by id and vehicleId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<TemperatureAndHumidityItem>? = null

  /**
   * The capacity of 48 is exactly the length of
   * "GeneratedJsonAdapter(TemperatureAndHumidityItem)".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TemperatureAndHumidityItem").append(')') }

  override fun fromJson(reader: JsonReader): TemperatureAndHumidityItem {
    var hum1: Float? = null
    var hum3: Float? = null
    var hum2: Float? = null
    var hum4: Float? = null
    var pointName: String? = null
    var latitude: String? = null
    var passUp: String? = null
    var remarkVehicleNo: String? = null
    var deviceNo: String? = null
    var gpsTime: String? = null
    var temperature4: Float? = null
    var luminousFlux: String? = null
    var speed: String? = null
    var ppm: Float? = null
    var vehicleNo: String? = null
    var temperature3: Float? = null
    var temperatures: String? = null
    var temperature2: Float? = null
    var temperature1: Float? = null
    var location: String? = null
    var id: Int? = null
    var vehicleId: Int? = null
    var humiditys: String? = null
    var timeStatus: String? = null
    var longitude: String? = null
    // Starts as -1 with all 32 bits set, and each property read clears its own bit, so set bits in
    // 0–24 mark keys missing from the JSON; bits 25–31 are never cleared.
    var mask0 = -1
    // beginObject throws unless the next token opens an object, so a bare JSON null or array is
    // rejected here.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 for any other name, and leaves that name
      // unconsumed.
      when (reader.selectName(this.options)) {
        0 -> {
            // An explicit JSON null still clears the bit, so the property counts as present and
            // receives null instead of its declared default; a repeated key overwrites the earlier
            // value.
            hum1 = this.nullableFloatAdapter.fromJson(reader)
            // 0xfffffffe is -1 with bit 0 cleared; each following branch clears the next bit,
            // ending at bit 24 (0xfeffffff) for longitude.
            mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
            hum3 = this.nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
            hum2 = this.nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffbL.toInt()
        }
        3 -> {
            hum4 = this.nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7L.toInt()
        }
        4 -> {
            pointName = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffefL.toInt()
        }
        5 -> {
            latitude = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdfL.toInt()
        }
        6 -> {
            passUp = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbfL.toInt()
        }
        7 -> {
            remarkVehicleNo = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7fL.toInt()
        }
        8 -> {
            deviceNo = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeffL.toInt()
        }
        9 -> {
            gpsTime = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdffL.toInt()
        }
        10 -> {
            temperature4 = this.nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbffL.toInt()
        }
        11 -> {
            luminousFlux = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ffL.toInt()
        }
        12 -> {
            speed = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefffL.toInt()
        }
        13 -> {
            ppm = this.nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfffL.toInt()
        }
        14 -> {
            vehicleNo = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfffL.toInt()
        }
        15 -> {
            temperature3 = this.nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xffff7fffL.toInt()
        }
        16 -> {
            temperatures = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffeffffL.toInt()
        }
        17 -> {
            temperature2 = this.nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffffL.toInt()
        }
        18 -> {
            temperature1 = this.nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffbffffL.toInt()
        }
        19 -> {
            location = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfff7ffffL.toInt()
        }
        20 -> {
            // A value the Int delegate cannot read as an Int makes it throw, which aborts parsing
            // of the whole item.
            id = this.nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffefffffL.toInt()
        }
        21 -> {
            vehicleId = this.nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffdfffffL.toInt()
        }
        22 -> {
            humiditys = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffbfffffL.toInt()
        }
        23 -> {
            timeStatus = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xff7fffffL.toInt()
        }
        24 -> {
            longitude = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfeffffffL.toInt()
        }
        -1 -> {
          // skipName has to run before skipValue because selectName did not consume the unknown
          // name; skipValue then discards the value, including any nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfe000000 is the mask with bits 0–24 all cleared, meaning every key appeared, so no default
    // is needed and the primary constructor is called directly.
    return if (mask0 == 0xfe000000.toInt()) {
      TemperatureAndHumidityItem(
          hum1 = hum1,
          hum3 = hum3,
          hum2 = hum2,
          hum4 = hum4,
          pointName = pointName,
          latitude = latitude,
          passUp = passUp,
          remarkVehicleNo = remarkVehicleNo,
          deviceNo = deviceNo,
          gpsTime = gpsTime,
          temperature4 = temperature4,
          luminousFlux = luminousFlux,
          speed = speed,
          ppm = ppm,
          vehicleNo = vehicleNo,
          temperature3 = temperature3,
          temperatures = temperatures,
          temperature2 = temperature2,
          temperature1 = temperature1,
          location = location,
          id = id,
          vehicleId = vehicleId,
          humiditys = humiditys,
          timeStatus = timeStatus,
          longitude = longitude
      )
    } else {
      // For example, JSON holding only "hum1" and "id" leaves mask0 = 0xffeffffe (bits 0 and 20
      // cleared) and takes this path; the 25 parameter types, followed by a primitive Int mask and
      // the marker type, must match the synthetic constructor exactly, or getDeclaredConstructor
      // throws NoSuchMethodException.
      val localConstructor: Constructor<TemperatureAndHumidityItem>? = this.constructorRef
          ?: TemperatureAndHumidityItem::class.java.getDeclaredConstructor(Float::class.javaObjectType,
              Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Float::class.javaObjectType,
              String::class.java, String::class.java, Float::class.javaObjectType, String::class.java,
              Float::class.javaObjectType, String::class.java, Float::class.javaObjectType,
              Float::class.javaObjectType, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Each set bit tells the synthetic constructor to use that parameter's declared default and
      // ignore the null passed at its position; the trailing null fills the marker slot, and the
      // !! cannot fail because the elvis branch always assigns a constructor.
      localConstructor!!.newInstance(
          hum1, 
          hum3, 
          hum2, 
          hum4, 
          pointName, 
          latitude, 
          passUp, 
          remarkVehicleNo, 
          deviceNo, 
          gpsTime, 
          temperature4, 
          luminousFlux, 
          speed, 
          ppm, 
          vehicleNo, 
          temperature3, 
          temperatures, 
          temperature2, 
          temperature1, 
          location, 
          id, 
          vehicleId, 
          humiditys, 
          timeStatus, 
          longitude, 
          mask0, 
          null
      )
    }
  }

  /**
   * Writes the properties in the same order as options; whether null properties appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TemperatureAndHumidityItem?) {
    if (value_ == null) {
      // Non-null input is required here, so nullable values must go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hum1")
    this.nullableFloatAdapter.toJson(writer, value_.hum1)

    writer.name("hum3")
    this.nullableFloatAdapter.toJson(writer, value_.hum3)

    writer.name("hum2")
    this.nullableFloatAdapter.toJson(writer, value_.hum2)

    writer.name("hum4")
    this.nullableFloatAdapter.toJson(writer, value_.hum4)

    writer.name("pointName")
    this.nullableStringAdapter.toJson(writer, value_.pointName)

    writer.name("latitude")
    this.nullableStringAdapter.toJson(writer, value_.latitude)

    writer.name("passUp")
    this.nullableStringAdapter.toJson(writer, value_.passUp)

    writer.name("remarkVehicleNo")
    this.nullableStringAdapter.toJson(writer, value_.remarkVehicleNo)

    writer.name("deviceNo")
    this.nullableStringAdapter.toJson(writer, value_.deviceNo)

    writer.name("gpsTime")
    this.nullableStringAdapter.toJson(writer, value_.gpsTime)

    writer.name("temperature4")
    this.nullableFloatAdapter.toJson(writer, value_.temperature4)

    writer.name("luminousFlux")
    this.nullableStringAdapter.toJson(writer, value_.luminousFlux)

    writer.name("speed")
    this.nullableStringAdapter.toJson(writer, value_.speed)

    writer.name("ppm")
    this.nullableFloatAdapter.toJson(writer, value_.ppm)

    writer.name("vehicleNo")
    this.nullableStringAdapter.toJson(writer, value_.vehicleNo)

    writer.name("temperature3")
    this.nullableFloatAdapter.toJson(writer, value_.temperature3)

    writer.name("temperatures")
    this.nullableStringAdapter.toJson(writer, value_.temperatures)

    writer.name("temperature2")
    this.nullableFloatAdapter.toJson(writer, value_.temperature2)

    writer.name("temperature1")
    this.nullableFloatAdapter.toJson(writer, value_.temperature1)

    writer.name("location")
    this.nullableStringAdapter.toJson(writer, value_.location)

    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)

    writer.name("vehicleId")
    this.nullableIntAdapter.toJson(writer, value_.vehicleId)

    writer.name("humiditys")
    this.nullableStringAdapter.toJson(writer, value_.humiditys)

    writer.name("timeStatus")
    this.nullableStringAdapter.toJson(writer, value_.timeStatus)

    writer.name("longitude")
    this.nullableStringAdapter.toJson(writer, value_.longitude)

    writer.endObject()
  }
}
