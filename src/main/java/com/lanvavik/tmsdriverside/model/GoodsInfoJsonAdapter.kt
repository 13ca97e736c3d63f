/*
 * Converts GoodsInfo to and from JSON objects with Moshi's streaming reader and writer. fromJson
 * matches each key against the options table and reads its value through one of three nullable
 * adapters taken from the Moshi instance. For each matched field it clears one bit of a mask. When
 * all twelve fields were seen it calls the data class constructor directly; otherwise it passes
 * the mask to the defaults-filling constructor, which is found by reflection once and cached.
 * toJson writes the same twelve keys in the same order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoodsInfo>() {
    /**
     * The position of each name here is the index selectName returns in fromJson and also the bit
     * cleared in mask0, so reordering this list means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("standard",
            "number", "cargoName", "cargoWeight", "sourceCustomer", "totalNum", "cargoCode",
            "finished", "largeCount", "smallCount", "cargoVolume", "cargoNumDesc")

    /**
     * A single String adapter serves all nine String? properties, and the Int adapter serves both
     * number and smallCount.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "standard")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "number")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "finished")

    /**
     * Filled lazily on the first input that lacks a key. If two threads miss the cache at once,
     * each looks up the same constructor and stores it.
     */
    @Volatile
    private var constructorRef: Constructor<GoodsInfo>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("GoodsInfo").append(')') }

    override fun fromJson(reader: JsonReader): GoodsInfo {
        var standard: String? = null
        var number: Int? = null
        var cargoName: String? = null
        var cargoWeight: String? = null
        var sourceCustomer: String? = null
        var totalNum: String? = null
        var cargoCode: String? = null
        var finished: Boolean? = null
        var largeCount: String? = null
        var smallCount: Int? = null
        var cargoVolume: String? = null
        var cargoNumDesc: String? = null
        // Starts with all bits set; bit i stays set while the field at options index i is absent,
        // which tells the constructor to use that field's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    standard = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null and an absent
                    // key both end up as null but only the latter keeps its bit. A duplicate key
                    // overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cargoName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cargoWeight = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sourceCustomer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    totalNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    cargoCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    finished = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    largeCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    smallCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    cargoVolume = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    cargoNumDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Keys outside the options table are consumed with their values so that
                    // reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals -1 with the low twelve bits cleared, which happens only when every known key
        // appeared. For example, input with only "standard" and "finished" gives 0xffffff7e, so
        // the else branch runs.
        if (mask0 == 0xfffff000.toInt()) {
            return GoodsInfo(
                standard = standard,
                number = number,
                cargoName = cargoName,
                cargoWeight = cargoWeight,
                sourceCustomer = sourceCustomer,
                totalNum = totalNum,
                cargoCode = cargoCode,
                finished = finished,
                largeCount = largeCount,
                smallCount = smallCount,
                cargoVolume = cargoVolume,
                cargoNumDesc = cargoNumDesc,
            )
        } else {
            // The parameter list is the twelve property types followed by an int mask and the
            // marker type, matching the extra constructor Kotlin emits for parameters with
            // defaults.
            @Suppress("UNCHECKED_CAST") val localConstructor:
                        Constructor<GoodsInfo> = this.constructorRef ?: GoodsInfo::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask0 fills the int slot and null fills the marker slot; the constructor then
            // applies the null defaults from GoodsInfo for every bit still set.
            return localConstructor.newInstance(standard,
                    number,
                    cargoName,
                    cargoWeight,
                    sourceCustomer,
                    totalNum,
                    cargoCode,
                    finished,
                    largeCount,
                    smallCount,
                    cargoVolume,
                    cargoNumDesc,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoodsInfo?) {
        // A null value is rejected here rather than being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted in options order, and null property values are passed through to
        // the nullable adapters.
        writer.beginObject()
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("cargoName")
        nullableStringAdapter.toJson(writer, value_.cargoName)
        writer.name("cargoWeight")
        nullableStringAdapter.toJson(writer, value_.cargoWeight)
        writer.name("sourceCustomer")
        nullableStringAdapter.toJson(writer, value_.sourceCustomer)
        writer.name("totalNum")
        nullableStringAdapter.toJson(writer, value_.totalNum)
        writer.name("cargoCode")
        nullableStringAdapter.toJson(writer, value_.cargoCode)
        writer.name("finished")
        nullableBooleanAdapter.toJson(writer, value_.finished)
        writer.name("largeCount")
        nullableStringAdapter.toJson(writer, value_.largeCount)
        writer.name("smallCount")
        nullableIntAdapter.toJson(writer, value_.smallCount)
        writer.name("cargoVolume")
        nullableStringAdapter.toJson(writer, value_.cargoVolume)
        writer.name("cargoNumDesc")
        nullableStringAdapter.toJson(writer, value_.cargoNumDesc)
        writer.endObject()
    }
}
