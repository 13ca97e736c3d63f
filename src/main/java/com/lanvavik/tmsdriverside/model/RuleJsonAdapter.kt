/*
 * Converts a Rule to and from a JSON object whose keys match its 22 property names, using shared
 * Moshi adapters for the Int, String and Temperature property types. Reading matches each key
 * against a fixed option list, stores the value in a local and clears one bit in a presence mask.
 * After the object closes, the mask decides whether Rule is built through its normal constructor
 * or through the reflective defaults constructor, which is looked up once and cached. Writing
 * emits all 22 keys in a fixed order. The three sub-adapters and the cached constructor are the
 * only state kept between calls.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 模型类的数据绑定：同名映射
 */
@Suppress("DEPRECATION", "unused")
class RuleJsonAdapter(moshi: Moshi) : JsonAdapter<Rule>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches in fromJson and with the bit each branch clears: "clientId" is 0 and clears
   * bit 1, and "dataSource" is 21 and clears bit 2097152 (1 shl 21).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId", "deleteAt",
      "effectiveEndTime", "updateUser", "atSite", "updateTime", "temperature4",
      "continuousOverTime", "effectiveStartTime", "continuousOver", "temperature3", "createTime",
      "temperature2", "atRegion", "temperature1", "leaveRegionTime", "createUser", "leaveSite",
      "leaveRegion", "vehicleId", "leaveSiteTime", "dataSource")

  /**
   * One adapter per property type is shared by every property of that type; Int is requested as
   * the boxed Integer class to match the Int? locals it fills.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "clientId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "effectiveEndTime")

  /**
   * Reads and writes each of the four temperature properties as a nested Temperature value.
   */
  private val nullableTemperatureAdapter: JsonAdapter<Temperature?> =
      moshi.adapter(Temperature::class.java, emptySet(), "temperature4")

  @Volatile
  private var constructorRef: Constructor<Rule>? = null

  /**
   * Every local starts null, so a key absent from the JSON and a key present with JSON null both
   * leave null here; only the mask tells them apart.
   */
  override fun fromJson(reader: JsonReader): Rule {
    var clientId: Int? = null
    var deleteAt: Int? = null
    var effectiveEndTime: String? = null
    var updateUser: String? = null
    var atSite: Int? = null
    var updateTime: String? = null
    var temperature4: Temperature? = null
    var continuousOverTime: Int? = null
    var effectiveStartTime: String? = null
    var continuousOver: Int? = null
    var temperature3: Temperature? = null
    var createTime: String? = null
    var temperature2: Temperature? = null
    var atRegion: Int? = null
    var temperature1: Temperature? = null
    var leaveRegionTime: Int? = null
    var createUser: String? = null
    var leaveSite: Int? = null
    var leaveRegion: Int? = null
    var vehicleId: Int? = null
    var leaveSiteTime: Int? = null
    var dataSource: String? = null
    // Presence mask: -1 sets all 32 bits, and each recognised key clears bit n for option index n,
    // so the low 22 bits track the properties while the upper 10 bits stay set throughout.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null is
          // passed on instead of the default; a repeated key overwrites the earlier value.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          deleteAt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          effectiveEndTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          updateUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          atSite = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          temperature4 = nullableTemperatureAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          continuousOverTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          effectiveStartTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          continuousOver = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          temperature3 = nullableTemperatureAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          temperature2 = nullableTemperatureAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          atRegion = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          temperature1 = nullableTemperatureAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          leaveRegionTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          createUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          leaveSite = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          leaveRegion = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          vehicleId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          leaveSiteTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          dataSource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue discards its
          // whole value, nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc00000 is the mask with bits 22 to 31 still set and bits 0 to 21 cleared, meaning all 22
    // keys appeared. Example: JSON with only clientId and vehicleId clears bits 0 and 19, leaving
    // the mask unequal to this value, so the else branch runs. Adding a property means widening
    // the cleared range and changing this constant.
    return if (mask0 == 0xffc00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      Rule(
          clientId = clientId,
          deleteAt = deleteAt,
          effectiveEndTime = effectiveEndTime,
          updateUser = updateUser,
          atSite = atSite,
          updateTime = updateTime,
          temperature4 = temperature4,
          continuousOverTime = continuousOverTime,
          effectiveStartTime = effectiveStartTime,
          continuousOver = continuousOver,
          temperature3 = temperature3,
          createTime = createTime,
          temperature2 = temperature2,
          atRegion = atRegion,
          temperature1 = temperature1,
          leaveRegionTime = leaveRegionTime,
          createUser = createUser,
          leaveSite = leaveSite,
          leaveRegion = leaveRegion,
          vehicleId = vehicleId,
          leaveSiteTime = leaveSiteTime,
          dataSource = dataSource
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Rule> = this.constructorRef ?:
          Rule::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Temperature::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Temperature::class.java, String::class.java, Temperature::class.java,
          Int::class.javaObjectType, Temperature::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the 22 values, then the mask whose still-set bits mark the parameters the synthetic
      // constructor replaces with their declared defaults, then null for the
      // DefaultConstructorMarker slot; the lookup above lists the primitive int for the mask and
      // the marker class last to match this call.
      localConstructor.newInstance(
          clientId,
          deleteAt,
          effectiveEndTime,
          updateUser,
          atSite,
          updateTime,
          temperature4,
          continuousOverTime,
          effectiveStartTime,
          continuousOver,
          temperature3,
          createTime,
          temperature2,
          atRegion,
          temperature1,
          leaveRegionTime,
          createUser,
          leaveSite,
          leaveRegion,
          vehicleId,
          leaveSiteTime,
          dataSource,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null Rule with an exception instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Rule?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes all 22 keys in option order; null properties still go through the nullable adapters,
    // and whether they appear as null or are dropped depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("clientId")
    nullableIntAdapter.toJson(writer, value.clientId)
    writer.name("deleteAt")
    nullableIntAdapter.toJson(writer, value.deleteAt)
    writer.name("effectiveEndTime")
    nullableStringAdapter.toJson(writer, value.effectiveEndTime)
    writer.name("updateUser")
    nullableStringAdapter.toJson(writer, value.updateUser)
    writer.name("atSite")
    nullableIntAdapter.toJson(writer, value.atSite)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value.updateTime)
    writer.name("temperature4")
    nullableTemperatureAdapter.toJson(writer, value.temperature4)
    writer.name("continuousOverTime")
    nullableIntAdapter.toJson(writer, value.continuousOverTime)
    writer.name("effectiveStartTime")
    nullableStringAdapter.toJson(writer, value.effectiveStartTime)
    writer.name("continuousOver")
    nullableIntAdapter.toJson(writer, value.continuousOver)
    writer.name("temperature3")
    nullableTemperatureAdapter.toJson(writer, value.temperature3)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("temperature2")
    nullableTemperatureAdapter.toJson(writer, value.temperature2)
    writer.name("atRegion")
    nullableIntAdapter.toJson(writer, value.atRegion)
    writer.name("temperature1")
    nullableTemperatureAdapter.toJson(writer, value.temperature1)
    writer.name("leaveRegionTime")
    nullableIntAdapter.toJson(writer, value.leaveRegionTime)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value.createUser)
    writer.name("leaveSite")
    nullableIntAdapter.toJson(writer, value.leaveSite)
    writer.name("leaveRegion")
    nullableIntAdapter.toJson(writer, value.leaveRegion)
    writer.name("vehicleId")
    nullableIntAdapter.toJson(writer, value.vehicleId)
    writer.name("leaveSiteTime")
    nullableIntAdapter.toJson(writer, value.leaveSiteTime)
    writer.name("dataSource")
    nullableStringAdapter.toJson(writer, value.dataSource)
    writer.endObject()
  }

  /**
   * Capacity 26 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 4
   * for "Rule" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Rule").append(')') }
}
