/*
 * Converts TemperatureAndHumidityBean to and from JSON with Moshi. Adapters for each field type
 * are built once from the Moshi instance and then reused. fromJson records which of the six keys
 * appeared in a bitmask. When any key is missing, it passes that mask to the bean's defaults
 * constructor, which is looked up by reflection once and cached. toJson writes all six keys in a
 * fixed order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TemperatureAndHumidityBeanJsonAdapter(moshi: Moshi) :
        JsonAdapter<TemperatureAndHumidityBean>() {
    // Cached synthetic defaults constructor, resolved on first use
    @Volatile
    private var constructorRef: Constructor<TemperatureAndHumidityBean>? = null

    /**
     * The order of keys here fixes the indexes that selectName returns, and the when branches and
     * mask bits 0x1 to 0x20 follow the same order. Reordering one without the others puts values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "startTime",
            "endTime", "nowTime", "samplingInterval", "vehicleTmpDetailInfoList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "total")

    /**
     * javaObjectType gives the boxed Long, so a JSON null maps to null instead of failing as a
     * primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "samplingInterval")

    /**
     * Reads and writes the item list as a whole, passing each element to the adapter Moshi
     * resolves for TemperatureAndHumidityItem.
     */
    private val nullableListOfNullableTemperatureAndHumidityItemAdapter:
            JsonAdapter<List<TemperatureAndHumidityItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TemperatureAndHumidityItem::class.java), emptySet(), "vehicleTmpDetailInfoList")

    override fun toString(): String = "GeneratedJsonAdapter(${"TemperatureAndHumidityBean"})"

    override fun fromJson(reader: JsonReader): TemperatureAndHumidityBean {
        var total: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var nowTime: String? = null
        var samplingInterval: Long? = null
        var vehicleTmpDetailInfoList: List<TemperatureAndHumidityItem>? = null
        // Starts with all bits set. Reading a key clears its bit, so any bit still set among the
        // low six marks a field that was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    nowTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    samplingInterval = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    vehicleTmpDetailInfoList =
                            nullableListOfNullableTemperatureAndHumidityItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields from the server do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning every key was present, so the primary
        // constructor runs directly. An explicit JSON null still clears its bit, so a null list
        // stays null rather than becoming the default empty list.
        return if (mask0 == -64) {
            TemperatureAndHumidityBean(
                    total = total,
                    startTime = startTime,
                    endTime = endTime,
                    nowTime = nowTime,
                    samplingInterval = samplingInterval,
                    vehicleTmpDetailInfoList = vehicleTmpDetailInfoList
            )
        } else {
            // Some fields were absent: let the defaults constructor fill them in
            val localConstructor: Constructor<TemperatureAndHumidityBean> = this.constructorRef
                    ?: TemperatureAndHumidityBean::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Long::class.javaObjectType, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // For example, if only total and startTime are present, the mask is -4. Bits 0x4 to
            // 0x20 stay set, so endTime, nowTime and samplingInterval default to null and the list
            // defaults to an empty list. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    total,
                    startTime,
                    endTime,
                    nowTime,
                    samplingInterval,
                    vehicleTmpDetailInfoList,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TemperatureAndHumidityBean?) {
        // A null bean is rejected here, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableStringAdapter.toJson(writer, value_.total)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("nowTime")
        nullableStringAdapter.toJson(writer, value_.nowTime)
        writer.name("samplingInterval")
        nullableLongAdapter.toJson(writer, value_.samplingInterval)
        writer.name("vehicleTmpDetailInfoList")
        nullableListOfNullableTemperatureAndHumidityItemAdapter.toJson(writer,
                value_.vehicleTmpDetailInfoList)
        writer.endObject()
    }
}
