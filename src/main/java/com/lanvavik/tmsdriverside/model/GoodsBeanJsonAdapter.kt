/*
 * Converts GoodsBean to and from a JSON object whose fourteen keys match its properties. Values go
 * through three shared nullable adapters, for String, Int and Boolean. fromJson tracks the keys it
 * saw in a bitmask. With all of them present it calls the constructor directly; otherwise it hands
 * the mask to the Kotlin defaults constructor, found by reflection and cached, so missing keys
 * keep the declared defaults. toJson writes every property in the same key order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class GoodsBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoodsBean>() {
  /**
   * Each name's index is its case in fromJson and its mask bit (index 13 is 0x2000), so this list,
   * the when branches and the bits must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cargoNum", "cargoName",
      "tmpType", "orderId", "cargoRemark", "cargoCode", "finished", "largeCount", "smallCount",
      "cargoNumDesc", "sourceCustomerName", "specification", "price", "taxPrice")

  /**
   * One String adapter serves all ten String keys; note largeCount is a String while smallCount
   * uses the Int adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cargoNum")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tmpType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "finished")

  @Volatile
  private var constructorRef: Constructor<GoodsBean>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GoodsBean").append(')')
  }

  override fun fromJson(reader: JsonReader): GoodsBean {
    reader.beginObject()
    // All bits start set, and reading a key clears its bit even when the value is null, so an
    // explicit null replaces a default.
    var mask = -1
    var cargoNum: String? = null
    var cargoName: String? = null
    var tmpType: Int? = null
    var orderId: Int? = null
    var cargoRemark: String? = null
    var cargoCode: String? = null
    var finished: Boolean? = null
    var largeCount: String? = null
    var smallCount: Int? = null
    var cargoNumDesc: String? = null
    var sourceCustomerName: String? = null
    var specification: String? = null
    var price: String? = null
    var taxPrice: String? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its bit is already clear; an unknown key
      // is skipped along with its whole value.
      when (reader.selectName(options)) {
        0 -> {
          cargoNum = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          cargoName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          tmpType = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          cargoRemark = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          cargoCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          finished = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          largeCount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          smallCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          cargoNumDesc = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          sourceCustomerName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          specification = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          taxPrice = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all fourteen low bits from -1 gives -16384. If only cargoNum and price arrive, the
    // mask is -4098 instead, and the reflection path runs.
    if (mask == -16384) {
      return GoodsBean(
        cargoNum = cargoNum,
        cargoName = cargoName,
        tmpType = tmpType,
        orderId = orderId,
        cargoRemark = cargoRemark,
        cargoCode = cargoCode,
        finished = finished,
        largeCount = largeCount,
        smallCount = smallCount,
        cargoNumDesc = cargoNumDesc,
        sourceCustomerName = sourceCustomerName,
        specification = specification,
        price = price,
        taxPrice = taxPrice
      )
    }
    // The parameter types must mirror GoodsBean's constructor order and boxed nullable types,
    // followed by the Int mask and the marker. Any change to GoodsBean's properties must be
    // repeated here, or the lookup throws.
    val localConstructor: Constructor<GoodsBean> = this.constructorRef ?:
        GoodsBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
        Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments whose mask bit is still set are ignored and replaced by the defaults; the final
    // null fills the marker slot.
    return localConstructor.newInstance(
        cargoNum,
        cargoName,
        tmpType,
        orderId,
        cargoRemark,
        cargoCode,
        finished,
        largeCount,
        smallCount,
        cargoNumDesc,
        sourceCustomerName,
        specification,
        price,
        taxPrice,
        mask,
        null
    )
  }

  /**
   * A null value throws here; callers that need nulls must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GoodsBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen names are written each time; whether a name holding null appears is up to the
    // writer's null-serialization setting.
    writer.beginObject()
    writer.name("cargoNum")
    nullableStringAdapter.toJson(writer, value_.cargoNum)
    writer.name("cargoName")
    nullableStringAdapter.toJson(writer, value_.cargoName)
    writer.name("tmpType")
    nullableIntAdapter.toJson(writer, value_.tmpType)
    writer.name("orderId")
    nullableIntAdapter.toJson(writer, value_.orderId)
    writer.name("cargoRemark")
    nullableStringAdapter.toJson(writer, value_.cargoRemark)
    writer.name("cargoCode")
    nullableStringAdapter.toJson(writer, value_.cargoCode)
    writer.name("finished")
    nullableBooleanAdapter.toJson(writer, value_.finished)
    writer.name("largeCount")
    nullableStringAdapter.toJson(writer, value_.largeCount)
    writer.name("smallCount")
    nullableIntAdapter.toJson(writer, value_.smallCount)
    writer.name("cargoNumDesc")
    nullableStringAdapter.toJson(writer, value_.cargoNumDesc)
    writer.name("sourceCustomerName")
    nullableStringAdapter.toJson(writer, value_.sourceCustomerName)
    writer.name("specification")
    nullableStringAdapter.toJson(writer, value_.specification)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("taxPrice")
    nullableStringAdapter.toJson(writer, value_.taxPrice)
    writer.endObject()
  }
}
