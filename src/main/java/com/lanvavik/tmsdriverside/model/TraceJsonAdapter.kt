/*
 * Reads and writes Trace as a JSON object with three nullable String properties: operateContent,
 * operateTime and operateType. fromJson records which keys it saw as cleared bits in mask0 and
 * builds the object directly when all three appear. Otherwise it uses a reflectively found, cached
 * default-argument constructor. Because Trace declares null as every default, a missing key and an
 * explicit JSON null both end up as null.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TraceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Trace>() {
  /**
   * Index n in this list maps to bit n of mask0 and to the n-th constructor argument, so all three
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operateContent", "operateTime",
      "operateType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "operateContent")

  @Volatile
  private var constructorRef: Constructor<Trace>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Trace").append(')') }

  override fun fromJson(reader: JsonReader): Trace {
    var operateContent: String? = null
    var operateTime: String? = null
    var operateType: String? = null
    // Starts with every bit set; each key read clears its bit, so any set bit among 0–2 means that
    // key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            operateContent = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
            operateTime = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
            operateType = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // For an unmatched key, the name is skipped first, because selectName leaves it in
          // place, and then its value is skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when bits 0, 1 and 2 are all cleared, i.e. every key was
    // present.
    return if (mask0 == 0xfffffff8.toInt()) {
      Trace(
          operateContent = operateContent,
          operateTime = operateTime,
          operateType = operateType
      )
    } else {
      // Three String parameters, a primitive Int mask and the marker type identify the synthetic
      // default-argument constructor; once found it is stored for later calls.
      val localConstructor: Constructor<Trace>? = this.constructorRef
          ?: Trace::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // For example, JSON with only "operateTime" gives mask0 = 0xfffffffd, so operateContent and
      // operateType take their null defaults.
      localConstructor!!.newInstance(
          operateContent, 
          operateTime, 
          operateType, 
          mask0, 
          null
      )
    }
  }

  /**
   * Rejects a null Trace with a NullPointerException; callers must wrap the adapter with
   * nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: Trace?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the three properties in the same order as the options list.
    writer.beginObject()
    writer.name("operateContent")
    this.nullableStringAdapter.toJson(writer, value_.operateContent)

    writer.name("operateTime")
    this.nullableStringAdapter.toJson(writer, value_.operateTime)

    writer.name("operateType")
    this.nullableStringAdapter.toJson(writer, value_.operateType)

    writer.endObject()
  }
}
