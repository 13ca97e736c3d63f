/*
 * Converts TaskData to and from JSON objects with Moshi, one named member for each constructor
 * parameter. Reading walks the object once and matches each name against a fixed option table. It
 * decodes each value with a delegate adapter for its type and clears a bit in one of two masks to
 * record that the name was present. When all sixty names were seen the primary constructor is
 * called; otherwise the masks go to TaskData's defaults constructor, found by reflection and
 * cached, so absent properties take their declared defaults. Writing emits every property in the
 * same fixed order through the same delegates.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * These suppressions silence warnings this style of code raises, such as the unchecked Constructor
 * cast and local names that match JSON keys.
 */
@Suppress("unused", "UNUSED_EXPRESSION", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "LocalVariableName",
    "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * Delegate adapters are resolved from the given Moshi once, when the adapter is built, and reused
 * for every read and write. Apart from the cached constructor, an instance keeps no state between
 * calls.
 */
class TaskDataJsonAdapter(moshi: Moshi) : JsonAdapter<TaskData>() {
  /**
   * The position of each name here is the index selectName returns, and both the when branches in
   * fromJson and the mask bit of each property depend on it. Inserting or reordering a name shifts
   * every later index, so the branches, the mask bits and the completeness constant in fromJson
   * must all move with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orgId", "billSourceType",
      "vehicleId", "deviceCode", "overTmpTag", "startProvince", "startPointLat", "startPointLon",
      "startPointRadius", "startContactMan", "startContactTel", "startPointId", "startPointName",
      "fixedLineId", "fixedLineName", "remark", "endCity", "endContactMan", "endContactTel",
      "waybillType", "endPointId", "maxTemp", "minTemp", "startCity", "clientId", "startAddress",
      "endProvince", "vehicleCode", "updateTime", "version", "checkInType", "driverId", "createTime",
      "prepareTime", "startTime", "waybillCode", "customerWaybillCode", "createUser", "driverName",
      "driverPhone", "dataSource", "endAddress", "status", "logisticId", "clientCompany",
      "totalOrderNum", "totalQty", "totalWeight", "totalVolume", "totalPointNum", "totalMile",
      "tmpType", "waybillTraceList", "waybillRoutes", "checkInList", "printDataVoList", "endTime",
      "rule", "endPointName")

  /**
   * Each delegate serves one value type and is shared by every property of that type. The trailing
   * string only labels the lookup and does not tie the adapter to that one property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceCode")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "overTmpTag")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "startPointLat")

  /**
   * This adapter is used for the three Long? members: prepareTime, startTime and endTime.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "prepareTime")

  /**
   * Moshi's collection adapter decodes each Trace element with the adapter it has for Trace. The
   * Kotlin type lets both the list and its elements be null.
   */
  private val nullableListOfNullableTraceAdapter: JsonAdapter<List<Trace?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Trace::class.java), emptySet(),
      "waybillTraceList")

  /**
   * MutableList::class.java and List::class.java are both java.util.List, so this lookup and the
   * one for checkInList ask for the same Java type. They are kept as separate fields so each
   * field's declared type matches its property.
   */
  private val nullableMutableListOfNullableRouteAdapter:
      JsonAdapter<MutableList<Route?>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Route::class.java),
      emptySet(), "waybillRoutes")

  private val nullableListOfNullableRouteAdapter: JsonAdapter<List<Route?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Route::class.java), emptySet(),
      "checkInList")

  /**
   * The elements are declared as non-null GoodsInfo, unlike the Trace and Route lists. That
   * difference exists only in the Kotlin types, because the Java type requested has the same
   * shape.
   */
  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java),
      emptySet(), "printDataVoList")

  private val nullableRuleAdapter: JsonAdapter<Rule?> = moshi.adapter(Rule::class.java, emptySet(),
      "rule")

  @Volatile
  private var constructorRef: Constructor<TaskData>? = null

  /**
   * This is a fixed label for diagnostics, and 30 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TaskData").append(')') }

  /**
   * The reader must be positioned at an object. beginObject throws on any other token, including a
   * JSON null, because this method never returns null.
   */
  override fun fromJson(reader: JsonReader): TaskData {
    // Both masks start with every bit set, meaning every property is still missing. Property index
    // i maps to bit i of mask0 for 0..31 and to bit i-32 of mask1 for 32..59. A bit still set at
    // the end tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var mask1 = -1

    reader.beginObject()
    // Each local starts as null. A local left null because its name was absent is ignored by the
    // defaults constructor, since its mask bit is still set.
    var id: Int? = null
    var orgId: Int? = null
    var billSourceType: Int? = null
    var vehicleId: Int? = null
    var deviceCode: String? = null
    var overTmpTag: Boolean? = null
    var startProvince: String? = null
    var startPointLat: Double? = null
    var startPointLon: Double? = null
    var startPointRadius: Int? = null
    var startContactMan: String? = null
    var startContactTel: String? = null
    var startPointId: Int? = null
    var startPointName: String? = null
    var fixedLineId: Int? = null
    var fixedLineName: String? = null
    var remark: String? = null
    var endCity: String? = null
    var endContactMan: String? = null
    var endContactTel: String? = null
    var waybillType: Int? = null
    var endPointId: Int? = null
    var maxTemp: String? = null
    var minTemp: String? = null
    var startCity: String? = null
    var clientId: Int? = null
    var startAddress: String? = null
    var endProvince: String? = null
    var vehicleCode: String? = null
    var updateTime: String? = null
    var version: Int? = null
    var checkInType: Int? = null
    var driverId: Int? = null
    var createTime: String? = null
    var prepareTime: Long? = null
    var startTime: Long? = null
    var waybillCode: String? = null
    var customerWaybillCode: String? = null
    var createUser: String? = null
    var driverName: String? = null
    var driverPhone: String? = null
    var dataSource: String? = null
    var endAddress: String? = null
    var status: Int? = null
    var logisticId: String? = null
    var clientCompany: String? = null
    var totalOrderNum: String? = null
    var totalQty: String? = null
    var totalWeight: String? = null
    var totalVolume: String? = null
    var totalPointNum: String? = null
    var totalMile: String? = null
    var tmpType: Int? = null
    var waybillTraceList: List<Trace?>? = null
    var waybillRoutes: MutableList<Route?>? = null
    var checkInList: List<Route?>? = null
    var printDataVoList: List<GoodsInfo>? = null
    var endTime: Long? = null
    var rule: Rule? = null
    var endPointName: String? = null
    // Names may arrive in any order. A repeated name overwrites the earlier value and clears a bit
    // that is already cleared, so the last occurrence wins.
    while (reader.hasNext()) {
      // selectName compares the next name with options and returns its index, or -1 for a name
      // that is not in the table.
      when (reader.selectName(options)) {
        0 -> {
             // An explicit JSON null still clears the bit, so the property ends up null instead of
             // taking its declared default. Only an absent name leads to the default.
             id = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x1.inv()
        }
        1 -> {
             orgId = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x2.inv()
        }
        2 -> {
             billSourceType = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x4.inv()
        }
        3 -> {
             vehicleId = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x8.inv()
        }
        4 -> {
             deviceCode = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x10.inv()
        }
        5 -> {
             overTmpTag = nullableBooleanAdapter.fromJson(reader)
             mask0 = mask0 and 0x20.inv()
        }
        6 -> {
             startProvince = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x40.inv()
        }
        7 -> {
             startPointLat = nullableDoubleAdapter.fromJson(reader)
             mask0 = mask0 and 0x80.inv()
        }
        8 -> {
             startPointLon = nullableDoubleAdapter.fromJson(reader)
             mask0 = mask0 and 0x100.inv()
        }
        9 -> {
             startPointRadius = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x200.inv()
        }
        10 -> {
             startContactMan = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x400.inv()
        }
        11 -> {
             startContactTel = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x800.inv()
        }
        12 -> {
             startPointId = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
             startPointName = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
             fixedLineId = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
             fixedLineName = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
             remark = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
             endCity = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
             endContactMan = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
             endContactTel = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
             waybillType = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
             endPointId = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
             maxTemp = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
             minTemp = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
             startCity = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
             clientId = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
             startAddress = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
             endProvince = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
             vehicleCode = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
             updateTime = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
             version = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
             checkInType = nullableIntAdapter.fromJson(reader)
             // Bit 31 is the sign bit, so it is cleared by and-ing with Int.MAX_VALUE
             // (0x7FFFFFFF), which equals 0x80000000.inv(). When all 32 names of the first block
             // are present, mask0 ends at 0.
             mask0 = mask0 and Int.MAX_VALUE
        }
        32 -> {
             driverId = nullableIntAdapter.fromJson(reader)
             // Index 32 starts the second mask again at bit 0.
             mask1 = mask1 and 0x1.inv()
        }
        33 -> {
             createTime = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x2.inv()
        }
        34 -> {
             prepareTime = nullableLongAdapter.fromJson(reader)
             mask1 = mask1 and 0x4.inv()
        }
        35 -> {
             startTime = nullableLongAdapter.fromJson(reader)
             mask1 = mask1 and 0x8.inv()
        }
        36 -> {
             waybillCode = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x10.inv()
        }
        37 -> {
             customerWaybillCode = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x20.inv()
        }
        38 -> {
             createUser = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x40.inv()
        }
        39 -> {
             driverName = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x80.inv()
        }
        40 -> {
             driverPhone = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x100.inv()
        }
        41 -> {
             dataSource = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x200.inv()
        }
        42 -> {
             endAddress = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x400.inv()
        }
        43 -> {
             status = nullableIntAdapter.fromJson(reader)
             mask1 = mask1 and 0x800.inv()
        }
        44 -> {
             logisticId = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x1000.inv()
        }
        45 -> {
             clientCompany = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x2000.inv()
        }
        46 -> {
             totalOrderNum = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x4000.inv()
        }
        47 -> {
             totalQty = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x8000.inv()
        }
        48 -> {
             totalWeight = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x10000.inv()
        }
        49 -> {
             totalVolume = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x20000.inv()
        }
        50 -> {
             totalPointNum = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x40000.inv()
        }
        51 -> {
             totalMile = nullableStringAdapter.fromJson(reader)
             mask1 = mask1 and 0x80000.inv()
        }
        52 -> {
             tmpType = nullableIntAdapter.fromJson(reader)
             mask1 = mask1 and 0x100000.inv()
        }
        53 -> {
             // The delegate consumes the whole array, or a JSON null, as one value.
             waybillTraceList = nullableListOfNullableTraceAdapter.fromJson(reader)
             mask1 = mask1 and 0x200000.inv()
        }
        54 -> {
             waybillRoutes = nullableMutableListOfNullableRouteAdapter.fromJson(reader)
             mask1 = mask1 and 0x400000.inv()
        }
        55 -> {
             checkInList = nullableListOfNullableRouteAdapter.fromJson(reader)
             mask1 = mask1 and 0x800000.inv()
        }
        56 -> {
             printDataVoList = nullableListOfGoodsInfoAdapter.fromJson(reader)
             mask1 = mask1 and 0x1000000.inv()
        }
        57 -> {
             endTime = nullableLongAdapter.fromJson(reader)
             mask1 = mask1 and 0x2000000.inv()
        }
        58 -> {
             rule = nullableRuleAdapter.fromJson(reader)
             mask1 = mask1 and 0x4000000.inv()
        }
        59 -> {
             endPointName = nullableStringAdapter.fromJson(reader)
             // The last option, index 59, clears bit 27 of mask1. Bits 28 to 31 of mask1 belong to
             // no property and stay set.
             mask1 = mask1 and 0x8000000.inv()
        }
        -1 -> {
             // Unknown name, skip.
             reader.skipName()
             // Both the name and its value are skipped, so the reader lands on the next name and
             // an unknown member never touches a mask. A reader configured with failOnUnknown
             // makes skipValue throw instead.
             reader.skipValue()
        }
      }
    }
    // This consumes the closing brace; any content after this object is left for the caller.
    reader.endObject()
    // -268435456 is 0xF0000000: the four unused high bits of mask1 are still set and its low 28
    // bits are cleared. Both tests pass only when all sixty names appeared. For example, a payload
    // with only id and status leaves mask0 = 0xFFFFFFFE (-2) and mask1 = 0xFFFFF7FF (status is
    // index 43, bit 11), so the reflective branch runs.
    return if (mask0 == 0 && mask1 == -268435456) {
      // Every name was present, so every value is passed exactly as read, nulls included, and no
      // default applies.
      TaskData(
        id = id,
        orgId = orgId,
        billSourceType = billSourceType,
        vehicleId = vehicleId,
        deviceCode = deviceCode,
        overTmpTag = overTmpTag,
        startProvince = startProvince,
        startPointLat = startPointLat,
        startPointLon = startPointLon,
        startPointRadius = startPointRadius,
        startContactMan = startContactMan,
        startContactTel = startContactTel,
        startPointId = startPointId,
        startPointName = startPointName,
        fixedLineId = fixedLineId,
        fixedLineName = fixedLineName,
        remark = remark,
        endCity = endCity,
        endContactMan = endContactMan,
        endContactTel = endContactTel,
        waybillType = waybillType,
        endPointId = endPointId,
        maxTemp = maxTemp,
        minTemp = minTemp,
        startCity = startCity,
        clientId = clientId,
        startAddress = startAddress,
        endProvince = endProvince,
        vehicleCode = vehicleCode,
        updateTime = updateTime,
        version = version,
        checkInType = checkInType,
        driverId = driverId,
        createTime = createTime,
        prepareTime = prepareTime,
        startTime = startTime,
        waybillCode = waybillCode,
        customerWaybillCode = customerWaybillCode,
        createUser = createUser,
        driverName = driverName,
        driverPhone = driverPhone,
        dataSource = dataSource,
        endAddress = endAddress,
        status = status,
        logisticId = logisticId,
        clientCompany = clientCompany,
        totalOrderNum = totalOrderNum,
        totalQty = totalQty,
        totalWeight = totalWeight,
        totalVolume = totalVolume,
        totalPointNum = totalPointNum,
        totalMile = totalMile,
        tmpType = tmpType,
        waybillTraceList = waybillTraceList,
        waybillRoutes = waybillRoutes,
        checkInList = checkInList,
        printDataVoList = printDataVoList,
        endTime = endTime,
        rule = rule,
        endPointName = endPointName
      )
    } else {
      // On the reflective path the constructor is looked up only on the first incomplete payload
      // and reused afterwards. The braces form a lambda that the trailing () invokes at once.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: {
        // This is the signature of Kotlin's defaults constructor: the sixty parameters in
        // declaration order with nullable types boxed, then one int mask per 32 parameters (two
        // here), then DefaultConstructorMarker. Any change to TaskData's parameter list, order or
        // types must be mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
        TaskData::class.java.getDeclaredConstructor(Integer::class.java, Integer::class.java,
            Integer::class.java, Integer::class.java, String::class.java, Boolean::class.javaObjectType,
            String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
            Integer::class.java, String::class.java, String::class.java, Integer::class.java,
            String::class.java, Integer::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Integer::class.java,
            Integer::class.java, String::class.java, String::class.java, String::class.java,
            Integer::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Integer::class.java, Integer::class.java, Integer::class.java,
            String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Integer::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Integer::class.java, List::class.java,
            List::class.java, List::class.java, List::class.java, Long::class.javaObjectType,
            Rule::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }()
      // The masks tell the constructor which arguments to ignore in favour of defaults. The marker
      // is passed as null because it only makes this constructor's signature distinct. An
      // exception thrown inside TaskData's constructor reaches the caller wrapped by reflection.
      localConstructor.newInstance(
        id,
        orgId,
        billSourceType,
        vehicleId,
        deviceCode,
        overTmpTag,
        startProvince,
        startPointLat,
        startPointLon,
        startPointRadius,
        startContactMan,
        startContactTel,
        startPointId,
        startPointName,
        fixedLineId,
        fixedLineName,
        remark,
        endCity,
        endContactMan,
        endContactTel,
        waybillType,
        endPointId,
        maxTemp,
        minTemp,
        startCity,
        clientId,
        startAddress,
        endProvince,
        vehicleCode,
        updateTime,
        version,
        checkInType,
        driverId,
        createTime,
        prepareTime,
        startTime,
        waybillCode,
        customerWaybillCode,
        createUser,
        driverName,
        driverPhone,
        dataSource,
        endAddress,
        status,
        logisticId,
        clientCompany,
        totalOrderNum,
        totalQty,
        totalWeight,
        totalVolume,
        totalPointNum,
        totalMile,
        tmpType,
        waybillTraceList,
        waybillRoutes,
        checkInList,
        printDataVoList,
        endTime,
        rule,
        endPointName,
        mask0,
        mask1,
        null
      )
    }
  }

  /**
   * This writes one object with all sixty names in option-table order. Reading the output back
   * takes the primary-constructor branch when no property is null or the writer serializes nulls.
   * If nulls are dropped, those properties get their defaults on the next read.
   */
  override fun toJson(writer: JsonWriter, value_: TaskData?) {
    // A null TaskData is rejected here rather than written as JSON null. An adapter wrapped with
    // nullSafe() handles the null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written before its value even when that value is null. The writer's
    // serializeNulls setting decides whether a null pair is emitted or dropped.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("orgId")
    nullableIntAdapter.toJson(writer, value_.orgId)
    writer.name("billSourceType")
    nullableIntAdapter.toJson(writer, value_.billSourceType)
    writer.name("vehicleId")
    nullableIntAdapter.toJson(writer, value_.vehicleId)
    writer.name("deviceCode")
    nullableStringAdapter.toJson(writer, value_.deviceCode)
    writer.name("overTmpTag")
    nullableBooleanAdapter.toJson(writer, value_.overTmpTag)
    writer.name("startProvince")
    nullableStringAdapter.toJson(writer, value_.startProvince)
    writer.name("startPointLat")
    nullableDoubleAdapter.toJson(writer, value_.startPointLat)
    writer.name("startPointLon")
    nullableDoubleAdapter.toJson(writer, value_.startPointLon)
    writer.name("startPointRadius")
    nullableIntAdapter.toJson(writer, value_.startPointRadius)
    writer.name("startContactMan")
    nullableStringAdapter.toJson(writer, value_.startContactMan)
    writer.name("startContactTel")
    nullableStringAdapter.toJson(writer, value_.startContactTel)
    writer.name("startPointId")
    nullableIntAdapter.toJson(writer, value_.startPointId)
    writer.name("startPointName")
    nullableStringAdapter.toJson(writer, value_.startPointName)
    writer.name("fixedLineId")
    nullableIntAdapter.toJson(writer, value_.fixedLineId)
    writer.name("fixedLineName")
    nullableStringAdapter.toJson(writer, value_.fixedLineName)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("endCity")
    nullableStringAdapter.toJson(writer, value_.endCity)
    writer.name("endContactMan")
    nullableStringAdapter.toJson(writer, value_.endContactMan)
    writer.name("endContactTel")
    nullableStringAdapter.toJson(writer, value_.endContactTel)
    writer.name("waybillType")
    nullableIntAdapter.toJson(writer, value_.waybillType)
    writer.name("endPointId")
    nullableIntAdapter.toJson(writer, value_.endPointId)
    writer.name("maxTemp")
    nullableStringAdapter.toJson(writer, value_.maxTemp)
    writer.name("minTemp")
    nullableStringAdapter.toJson(writer, value_.minTemp)
    writer.name("startCity")
    nullableStringAdapter.toJson(writer, value_.startCity)
    writer.name("clientId")
    nullableIntAdapter.toJson(writer, value_.clientId)
    writer.name("startAddress")
    nullableStringAdapter.toJson(writer, value_.startAddress)
    writer.name("endProvince")
    nullableStringAdapter.toJson(writer, value_.endProvince)
    writer.name("vehicleCode")
    nullableStringAdapter.toJson(writer, value_.vehicleCode)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("version")
    nullableIntAdapter.toJson(writer, value_.version)
    writer.name("checkInType")
    nullableIntAdapter.toJson(writer, value_.checkInType)
    writer.name("driverId")
    nullableIntAdapter.toJson(writer, value_.driverId)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("prepareTime")
    nullableLongAdapter.toJson(writer, value_.prepareTime)
    writer.name("startTime")
    nullableLongAdapter.toJson(writer, value_.startTime)
    writer.name("waybillCode")
    nullableStringAdapter.toJson(writer, value_.waybillCode)
    writer.name("customerWaybillCode")
    nullableStringAdapter.toJson(writer, value_.customerWaybillCode)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value_.createUser)
    writer.name("driverName")
    nullableStringAdapter.toJson(writer, value_.driverName)
    writer.name("driverPhone")
    nullableStringAdapter.toJson(writer, value_.driverPhone)
    writer.name("dataSource")
    nullableStringAdapter.toJson(writer, value_.dataSource)
    writer.name("endAddress")
    nullableStringAdapter.toJson(writer, value_.endAddress)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("logisticId")
    nullableStringAdapter.toJson(writer, value_.logisticId)
    writer.name("clientCompany")
    nullableStringAdapter.toJson(writer, value_.clientCompany)
    writer.name("totalOrderNum")
    nullableStringAdapter.toJson(writer, value_.totalOrderNum)
    writer.name("totalQty")
    nullableStringAdapter.toJson(writer, value_.totalQty)
    writer.name("totalWeight")
    nullableStringAdapter.toJson(writer, value_.totalWeight)
    writer.name("totalVolume")
    nullableStringAdapter.toJson(writer, value_.totalVolume)
    writer.name("totalPointNum")
    nullableStringAdapter.toJson(writer, value_.totalPointNum)
    writer.name("totalMile")
    nullableStringAdapter.toJson(writer, value_.totalMile)
    writer.name("tmpType")
    nullableIntAdapter.toJson(writer, value_.tmpType)
    writer.name("waybillTraceList")
    // A null list gets the same null handling as a scalar. Otherwise the delegate writes an array
    // and uses Moshi's Trace adapter for each element.
    nullableListOfNullableTraceAdapter.toJson(writer, value_.waybillTraceList)
    writer.name("waybillRoutes")
    nullableMutableListOfNullableRouteAdapter.toJson(writer, value_.waybillRoutes)
    writer.name("checkInList")
    nullableListOfNullableRouteAdapter.toJson(writer, value_.checkInList)
    writer.name("printDataVoList")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.printDataVoList)
    writer.name("endTime")
    nullableLongAdapter.toJson(writer, value_.endTime)
    writer.name("rule")
    // The nested Rule object is written by the adapter Moshi resolved for Rule when this adapter
    // was built.
    nullableRuleAdapter.toJson(writer, value_.rule)
    writer.name("endPointName")
    nullableStringAdapter.toJson(writer, value_.endPointName)
    // The writer must be back inside this object for endObject to succeed, so each delegate above
    // must write exactly one value after its name.
    writer.endObject()
  }
}
