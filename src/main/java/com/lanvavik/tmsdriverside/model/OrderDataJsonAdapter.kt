/*
 * Converts between JSON objects and OrderData in both directions. Reading walks the object's keys,
 * matches each key against a fixed name table and decodes it with a delegate adapter for its type.
 * It also records in a bitmask which properties were seen, and that mask decides whether the plain
 * constructor is enough or whether the reflective constructor that fills Kotlin defaults is
 * needed. Writing emits all eighteen properties in table order. The delegates and name table are
 * built once per adapter, and the defaults constructor is looked up lazily and cached.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class OrderDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderData>() {
  /**
   * Each name's position here is both the index that selectName returns and the bit cleared in
   * mask0. Reordering or inserting a name must therefore be mirrored in the when branches and
   * their mask constants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("volume", "cargoName",
      "transferState", "recStoreName", "recAddress", "goodsPayment", "tmpType", "backFlag",
      "needUploadReceipt", "num", "weight", "orderCode", "customerOrderCode", "connName",
      "connPhone", "orderState", "orderRemark", "bindCargoVos")

  /**
   * One delegate per value type is shared by every property of that type, so all twelve String
   * properties decode through this one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "volume")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "transferState")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "needUploadReceipt")

  private val nullableListOfGoodsBeanAdapter: JsonAdapter<List<GoodsBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsBean::class.java), emptySet(),
      "bindCargoVos")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderData").append(')') }

  @Volatile
  private var constructorRef: Constructor<OrderData>? = null

  /**
   * Expects the reader to be at the start of a JSON object, since beginObject throws otherwise,
   * and consumes it through its closing brace. As written it never returns null.
   */
  override fun fromJson(reader: JsonReader): OrderData? {
    reader.beginObject()
    var volume: String? = null
    var cargoName: String? = null
    var transferState: Int? = null
    var recStoreName: String? = null
    var recAddress: String? = null
    var goodsPayment: String? = null
    var tmpType: Int? = null
    var backFlag: Int? = null
    var needUploadReceipt: Boolean? = null
    var num: String? = null
    var weight: String? = null
    var orderCode: String? = null
    var customerOrderCode: String? = null
    var connName: String? = null
    var connPhone: String? = null
    var orderState: Int? = null
    var orderRemark: String? = null
    var bindCargoVos: List<GoodsBean>? = null
    // Starts with all bits set, and reading property i clears bit 1 shl i, so a bit still set
    // after the loop marks an absent key. A key present with a JSON null still clears its bit, so
    // that property stays null instead of taking its default. For example, {"orderCode":"A1"}
    // clears only bit 11 (2048), leaving mask0 = -2049.
    var mask0 = -1
    while (reader.hasNext()) {
      // A repeated key is decoded again and its last value wins; clearing an already-cleared bit
      // changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          volume = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          cargoName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          transferState = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          recStoreName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          recAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          goodsPayment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          tmpType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          backFlag = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          needUploadReceipt = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          num = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          weight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          orderCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          customerOrderCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          connName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          connPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          orderState = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          orderRemark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          bindCargoVos = nullableListOfGoodsBeanAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -262144 is ~0x3FFFF, meaning bits 0 through 17 are all cleared. All eighteen keys appeared,
    // so the primary constructor takes the parsed values with no defaults to fill.
    if (mask0 == (-262144)) {
      return OrderData(
        volume = volume,
        cargoName = cargoName,
        transferState = transferState,
        recStoreName = recStoreName,
        recAddress = recAddress,
        goodsPayment = goodsPayment,
        tmpType = tmpType,
        backFlag = backFlag,
        needUploadReceipt = needUploadReceipt,
        num = num,
        weight = weight,
        orderCode = orderCode,
        customerOrderCode = customerOrderCode,
        connName = connName,
        connPhone = connPhone,
        orderState = orderState,
        orderRemark = orderRemark,
        bindCargoVos = bindCargoVos
        )
    } else {
      // Finds Kotlin's defaults constructor, whose parameters are the eighteen property types in
      // declaration order followed by an Int mask and the default-constructor marker. This list
      // must match OrderData's parameters exactly.
      val localConstructor: Constructor<OrderData> = this.constructorRef ?:
          OrderData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // mask0 tells that constructor to substitute the declared default for each set bit. With
      // mask0 = -2049, every property except orderCode gets its default, so volume becomes "--"
      // and bindCargoVos becomes an empty list. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          volume,
          cargoName,
          transferState,
          recStoreName,
          recAddress,
          goodsPayment,
          tmpType,
          backFlag,
          needUploadReceipt,
          num,
          weight,
          orderCode,
          customerOrderCode,
          connName,
          connPhone,
          orderState,
          orderRemark,
          bindCargoVos,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON name, including null ones. Whether a null pair actually
   * appears in the output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OrderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("volume")
    nullableStringAdapter.toJson(writer, value_.volume)
    writer.name("cargoName")
    nullableStringAdapter.toJson(writer, value_.cargoName)
    writer.name("transferState")
    nullableIntAdapter.toJson(writer, value_.transferState)
    writer.name("recStoreName")
    nullableStringAdapter.toJson(writer, value_.recStoreName)
    writer.name("recAddress")
    nullableStringAdapter.toJson(writer, value_.recAddress)
    writer.name("goodsPayment")
    nullableStringAdapter.toJson(writer, value_.goodsPayment)
    writer.name("tmpType")
    nullableIntAdapter.toJson(writer, value_.tmpType)
    writer.name("backFlag")
    nullableIntAdapter.toJson(writer, value_.backFlag)
    writer.name("needUploadReceipt")
    nullableBooleanAdapter.toJson(writer, value_.needUploadReceipt)
    writer.name("num")
    nullableStringAdapter.toJson(writer, value_.num)
    writer.name("weight")
    nullableStringAdapter.toJson(writer, value_.weight)
    writer.name("orderCode")
    nullableStringAdapter.toJson(writer, value_.orderCode)
    writer.name("customerOrderCode")
    nullableStringAdapter.toJson(writer, value_.customerOrderCode)
    writer.name("connName")
    nullableStringAdapter.toJson(writer, value_.connName)
    writer.name("connPhone")
    nullableStringAdapter.toJson(writer, value_.connPhone)
    writer.name("orderState")
    nullableIntAdapter.toJson(writer, value_.orderState)
    writer.name("orderRemark")
    nullableStringAdapter.toJson(writer, value_.orderRemark)
    writer.name("bindCargoVos")
    nullableListOfGoodsBeanAdapter.toJson(writer, value_.bindCargoVos)
    writer.endObject()
  }
}
