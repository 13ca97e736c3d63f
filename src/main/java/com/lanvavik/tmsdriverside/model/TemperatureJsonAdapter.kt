/*
 * Reads and writes Temperature as a JSON object with three nullable Int properties: earlyFlag, min
 * and max. fromJson clears bit n of mask0 for each option index n it finds. With all three keys
 * present it calls the constructor directly; otherwise a reflectively found, cached
 * default-argument constructor supplies defaults for the missing properties.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemperatureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Temperature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("earlyFlag", "min", "max")

  /**
   * A single boxed-Int adapter serves all three properties, so a JSON null becomes a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "earlyFlag")

  @Volatile
  private var constructorRef: Constructor<Temperature>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Temperature").append(')') }

  override fun fromJson(reader: JsonReader): Temperature {
    var earlyFlag: Int? = null
    var min: Int? = null
    var max: Int? = null
    // For example, an object holding only "min" leaves 0xfffffffd, so the default-argument path
    // runs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            earlyFlag = this.nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
            min = this.nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
            max = this.nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // An unknown key is consumed and its value skipped, so extra server fields do not cause
          // an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0–2 cleared, meaning all three keys appeared, even if some were
    // null.
    return if (mask0 == 0xfffffff8.toInt()) {
      Temperature(
          earlyFlag = earlyFlag,
          min = min,
          max = max
      )
    } else {
      // Three boxed Int parameters, a primitive Int mask and the marker type identify Kotlin's
      // synthetic default-argument constructor; it is looked up once and then reused.
      val localConstructor: Constructor<Temperature>? = this.constructorRef
          ?: Temperature::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in mask0 select defaults for the missing properties, and the final null fills the
      // marker parameter.
      localConstructor!!.newInstance(
          earlyFlag, 
          min, 
          max, 
          mask0, 
          null
      )
    }
  }

  /**
   * Always writes all three names in a fixed order and throws if given null.
   */
  override fun toJson(writer: JsonWriter, value_: Temperature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("earlyFlag")
    this.nullableIntAdapter.toJson(writer, value_.earlyFlag)

    writer.name("min")
    this.nullableIntAdapter.toJson(writer, value_.min)

    writer.name("max")
    this.nullableIntAdapter.toJson(writer, value_.max)

    writer.endObject()
  }
}
