/*
 * Converts InvoiceAuthInfo to and from a JSON object with four nullable keys. fromJson decodes
 * each known key with the adapter for its type, skips unknown keys and clears that key's bit in a
 * mask. When the object ends, the mask picks the plain constructor if all four keys appeared, or
 * else a cached reflective constructor that fills the absent fields with their defaults. toJson
 * writes the four keys in a fixed order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InvoiceAuthInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceAuthInfo>() {
  /**
   * The key order fixes the indices that selectName returns, from 0 for agencyAgreementId to 3 for
   * status, and the branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agencyAgreementId", "verifyToken",
      "driverId", "status")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "agencyAgreementId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "verifyToken")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<InvoiceAuthInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InvoiceAuthInfo").append(')') }

  override fun fromJson(reader: JsonReader): InvoiceAuthInfo {
    var agencyAgreementId: Long? = null
    var verifyToken: String? = null
    var driverId: Long? = null
    var status: Int? = null
    // Bits 0 to 3 start set and are cleared as their keys are read; an explicit JSON null still
    // clears its bit, so null replaces that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          agencyAgreementId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          verifyToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          driverId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          status = nullableIntAdapter.fromJson(reader)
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
    // 0xfffffff0 means all four low bits are cleared, so every key was present and no default is
    // needed.
    if (mask0 == 0xfffffff0.toInt()) {
      return InvoiceAuthInfo(
          agencyAgreementId = agencyAgreementId,
          verifyToken = verifyToken,
          driverId = driverId,
          status = status
      )
    } else {
      // Kotlin's defaults constructor takes the values, the mask and a marker, and a set bit makes
      // that parameter use its default; for example, reading only driverId and status leaves the
      // mask at 0xfffffff3, so agencyAgreementId and verifyToken take their defaults.
      val localConstructor: Constructor<InvoiceAuthInfo> = this.constructorRef ?:
          InvoiceAuthInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          agencyAgreementId,
          verifyToken,
          driverId,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InvoiceAuthInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agencyAgreementId")
    nullableLongAdapter.toJson(writer, value_.agencyAgreementId)
    writer.name("verifyToken")
    nullableStringAdapter.toJson(writer, value_.verifyToken)
    writer.name("driverId")
    nullableLongAdapter.toJson(writer, value_.driverId)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
