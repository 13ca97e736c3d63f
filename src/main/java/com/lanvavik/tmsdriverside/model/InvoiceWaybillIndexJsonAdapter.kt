/*
 * Converts InvoiceWaybillIndex to and from a JSON object of four integer counts. fromJson reads
 * each known key through one shared Int adapter, refuses null results, skips unknown keys and
 * records the keys it reads in a bit mask. The mask then chooses the plain constructor or a cached
 * reflective one that lets absent counts take their defaults. toJson writes all four counts in a
 * fixed order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InvoiceWaybillIndexJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceWaybillIndex>() {
  private val options: JsonReader.Options = JsonReader.Options.of("completedCount", "shippingCount",
      "waitingAcceptCount", "waitingLoadCount")

  /**
   * One adapter serves all four keys because they share the primitive Int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "completedCount")

  @Volatile
  private var constructorRef: Constructor<InvoiceWaybillIndex>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InvoiceWaybillIndex").append(')') }

  override fun fromJson(reader: JsonReader): InvoiceWaybillIndex {
    // The zero starting values are placeholders: the all-keys path overwrites every one, so the !!
    // below cannot fail, and in the defaults path the constructor ignores any value whose mask bit
    // is still set.
    var completedCount: Int? = 0
    var shippingCount: Int? = 0
    var waitingAcceptCount: Int? = 0
    var waitingLoadCount: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result is reported through Util.unexpectedNull with both the property name and
          // the JSON name, so a count is never null after this point.
          completedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "completedCount", "completedCount", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          shippingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingCount",
              "shippingCount", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          waitingAcceptCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "waitingAcceptCount", "waitingAcceptCount", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          waitingLoadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "waitingLoadCount", "waitingLoadCount", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four bits cleared means every count came from the JSON input.
    if (mask0 == 0xfffffff0.toInt()) {
      return InvoiceWaybillIndex(
          completedCount = completedCount!!,
          shippingCount = shippingCount!!,
          waitingAcceptCount = waitingAcceptCount!!,
          waitingLoadCount = waitingLoadCount!!
      )
    } else {
      // For example, {"shippingCount":3} leaves the mask at 0xfffffffd, so bits 0, 2 and 3 stay
      // set and those counts take their default of 0, which gives (0, 3, 0, 0); a repeated key
      // keeps its last value.
      val localConstructor: Constructor<InvoiceWaybillIndex> = this.constructorRef ?:
          InvoiceWaybillIndex::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          completedCount,
          shippingCount,
          waitingAcceptCount,
          waitingLoadCount,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected here, so callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InvoiceWaybillIndex?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every count is written, even when it equals its default of zero.
    writer.beginObject()
    writer.name("completedCount")
    intAdapter.toJson(writer, value_.completedCount)
    writer.name("shippingCount")
    intAdapter.toJson(writer, value_.shippingCount)
    writer.name("waitingAcceptCount")
    intAdapter.toJson(writer, value_.waitingAcceptCount)
    writer.name("waitingLoadCount")
    intAdapter.toJson(writer, value_.waitingLoadCount)
    writer.endObject()
  }
}
