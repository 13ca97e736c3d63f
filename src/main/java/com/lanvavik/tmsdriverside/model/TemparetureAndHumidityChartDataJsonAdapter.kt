/*
 * Converts between JSON objects and TemparetureAndHumidityChartData with Moshi, covering 42
 * properties. Each property is a nullable list of floats, a nullable list of strings, a nullable
 * string or one nullable long. Reading matches each key against a fixed name table and hands its
 * value to one of four shared delegate adapters. It also clears a bit in one of two masks to
 * record which properties appeared. When all appeared the primary constructor is called directly;
 * otherwise the masks go to the class's synthetic defaults constructor, found once by reflection
 * and cached. Writing emits every property under the same names in the table's order.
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
 * Built once per Moshi instance; the delegate adapters are resolved from that Moshi in the field
 * initializers, so they must be registered or built-in before this adapter is created.
 */
class TemparetureAndHumidityChartDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TemparetureAndHumidityChartData>() {

    /**
     * Cached result of the reflective constructor lookup in fromJson. It is volatile so a value
     * stored by one thread is seen by others; two threads racing on first use both look it up,
     * which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<TemparetureAndHumidityChartData>? = null

    /**
     * The position of each name is the number selectName returns, and fromJson's when branches and
     * mask bits are keyed to it. Inserting or reordering a name means renumbering every branch and
     * bit after it and the final mask test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hum1",
        "hum3",
        "hum2",
        "tmpAvg3",
        "hum4",
        "tmpAvg4",
        "tmp3",
        "tmpAvg1",
        "ppmMin",
        "ppmMax",
        "ppmAvg",
        "tmp4",
        "tmpAvg2",
        "humAvg4",
        "tmp1",
        "luminousFlux",
        "tmp2",
        "humAvg2",
        "speed",
        "humAvg3",
        "humMin4",
        "humMin3",
        "humMin2",
        "humMax4",
        "tmpMax2",
        "tmpMax1",
        "tmpMax4",
        "tmpMax3",
        "gpsTime",
        "humMin1",
        "humAvg1",
        "tmpMin2",
        "tmpMin1",
        "tmpMin4",
        "tmpMin3",
        "humMax3",
        "humMax2",
        "humMax1",
        "samplingInterval",
        "total",
        "ppm",
        "locationList"
    )

    /**
     * Shared by every List<Float?> property (hum1 to hum4, tmp1 to tmp4, ppm), not just hum1.
     * Float::class.javaObjectType asks for boxed Float elements so null entries inside the list
     * are allowed.
     */
    private val nullableListOfNullableFloatAdapter: JsonAdapter<List<Float?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
        emptySet(),
        "hum1"
    )

    /**
     * One adapter serves every String property: the min, max, avg and total values are kept as
     * strings rather than numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tmpAvg3")

    /**
     * Shared by luminousFlux, speed, gpsTime and locationList, whose JSON arrays are read as
     * nullable strings.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "luminousFlux"
    )

    /**
     * Boxed Long is requested so a JSON null for samplingInterval can come back as null instead of
     * a primitive zero.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "samplingInterval")

    override fun toString(): String {
        // 53 is only the builder's starting capacity; the result is
        // GeneratedJsonAdapter(TemparetureAndHumidityChartData).
        return buildString(53) {
            append("GeneratedJsonAdapter(")
            append("TemparetureAndHumidityChartData")
            append(')')
        }
    }

    /**
     * Reads one JSON object in any key order. Every property starts as null, so a key that is
     * absent and a key given as JSON null both leave null in the local. Only the mask bit tells
     * them apart, and that decides whether the class default or the explicit null is used.
     */
    override fun fromJson(reader: JsonReader): TemparetureAndHumidityChartData {
        var hum1: List<Float?>? = null
        var hum3: List<Float?>? = null
        var hum2: List<Float?>? = null
        var tmpAvg3: String? = null
        var hum4: List<Float?>? = null
        var tmpAvg4: String? = null
        var tmp3: List<Float?>? = null
        var tmpAvg1: String? = null
        var ppmMin: String? = null
        var ppmMax: String? = null
        var ppmAvg: String? = null
        var tmp4: List<Float?>? = null
        var tmpAvg2: String? = null
        var humAvg4: String? = null
        var tmp1: List<Float?>? = null
        var luminousFlux: List<String?>? = null
        var tmp2: List<Float?>? = null
        var humAvg2: String? = null
        var speed: List<String?>? = null
        var humAvg3: String? = null
        var humMin4: String? = null
        var humMin3: String? = null
        var humMin2: String? = null
        var humMax4: String? = null
        var tmpMax2: String? = null
        var tmpMax1: String? = null
        var tmpMax4: String? = null
        var tmpMax3: String? = null
        var gpsTime: List<String?>? = null
        var humMin1: String? = null
        var humAvg1: String? = null
        var tmpMin2: String? = null
        var tmpMin1: String? = null
        var tmpMin4: String? = null
        var tmpMin3: String? = null
        var humMax3: String? = null
        var humMax2: String? = null
        var humMax1: String? = null
        var samplingInterval: Long? = null
        var total: String? = null
        var ppm: List<Float?>? = null
        var locationList: List<String?>? = null
        // All bits start set, meaning not seen. Property n clears bit n of mask0 for n in 0..31
        // and bit n-32 of mask1 for n in 32..41. For example, a body with only hum1 and tmpMin1
        // ends with mask0 = -2 and mask1 = -2.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a key not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their whole value, nested objects included,
                    // so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one, and clearing
                    // the bit again has no further effect.
                    hum1 = nullableListOfNullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    hum3 = nullableListOfNullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    hum2 = nullableListOfNullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    tmpAvg3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    hum4 = nullableListOfNullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    tmpAvg4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    tmp3 = nullableListOfNullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    tmpAvg1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    ppmMin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    ppmMax = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    ppmAvg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    tmp4 = nullableListOfNullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    tmpAvg2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    humAvg4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    tmp1 = nullableListOfNullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    luminousFlux = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    tmp2 = nullableListOfNullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    humAvg2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    speed = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    humAvg3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    humMin4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    humMin3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    humMin2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    humMax4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    tmpMax2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    tmpMax1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    tmpMax4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    tmpMax3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    gpsTime = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    humMin1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    humAvg1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    tmpMin2 = nullableStringAdapter.fromJson(reader)
                    // 0x80000000 does not fit in Int, so the literal is a Long; toInt() turns it
                    // into Int.MIN_VALUE, the sign bit, before inverting.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    tmpMin1 = nullableStringAdapter.fromJson(reader)
                    // Property 32 onward spills into the second mask, starting again at bit 0.
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    tmpMin4 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                34 -> {
                    tmpMin3 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                35 -> {
                    humMax3 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                36 -> {
                    humMax2 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                37 -> {
                    humMax1 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                38 -> {
                    samplingInterval = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                39 -> {
                    total = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
                40 -> {
                    ppm = nullableListOfNullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000100.inv()
                }
                41 -> {
                    locationList = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000200.inv()
                }
            }
        }
        // endObject requires the object to be fully consumed; the loop above guarantees that
        // because every key is either read or skipped.
        reader.endObject()
        // mask0 == 0 means properties 0 to 31 all appeared. -1024 is every bit set except the low
        // ten, so mask1 == -1024 means properties 32 to 41 all appeared. If only ppm (bit 8) is
        // missing, mask1 is -768 and the defaults path below is taken.
        if (mask0 == 0 && mask1 == -1024) {
            return TemparetureAndHumidityChartData(
                hum1 = hum1,
                hum3 = hum3,
                hum2 = hum2,
                tmpAvg3 = tmpAvg3,
                hum4 = hum4,
                tmpAvg4 = tmpAvg4,
                tmp3 = tmp3,
                tmpAvg1 = tmpAvg1,
                ppmMin = ppmMin,
                ppmMax = ppmMax,
                ppmAvg = ppmAvg,
                tmp4 = tmp4,
                tmpAvg2 = tmpAvg2,
                humAvg4 = humAvg4,
                tmp1 = tmp1,
                luminousFlux = luminousFlux,
                tmp2 = tmp2,
                humAvg2 = humAvg2,
                speed = speed,
                humAvg3 = humAvg3,
                humMin4 = humMin4,
                humMin3 = humMin3,
                humMin2 = humMin2,
                humMax4 = humMax4,
                tmpMax2 = tmpMax2,
                tmpMax1 = tmpMax1,
                tmpMax4 = tmpMax4,
                tmpMax3 = tmpMax3,
                gpsTime = gpsTime,
                humMin1 = humMin1,
                humAvg1 = humAvg1,
                tmpMin2 = tmpMin2,
                tmpMin1 = tmpMin1,
                tmpMin4 = tmpMin4,
                tmpMin3 = tmpMin3,
                humMax3 = humMax3,
                humMax2 = humMax2,
                humMax1 = humMax1,
                samplingInterval = samplingInterval,
                total = total,
                ppm = ppm,
                locationList = locationList
            )
        }
        // Some properties were absent: use the synthetic defaults constructor so they keep their default values.
        val localConstructor: Constructor<TemparetureAndHumidityChartData> = this.constructorRef
            ?: TemparetureAndHumidityChartData::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The lookup above lists the 42 property types in primary-constructor order, then two Int
        // masks and the marker class; any mismatch with the data class makes
        // getDeclaredConstructor throw. Here, a set bit tells the Kotlin synthetic constructor to
        // use that parameter's declared default and ignore the passed null. A cleared bit keeps
        // the passed value, including an explicit JSON null. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            hum1,
            hum3,
            hum2,
            tmpAvg3,
            hum4,
            tmpAvg4,
            tmp3,
            tmpAvg1,
            ppmMin,
            ppmMax,
            ppmAvg,
            tmp4,
            tmpAvg2,
            humAvg4,
            tmp1,
            luminousFlux,
            tmp2,
            humAvg2,
            speed,
            humAvg3,
            humMin4,
            humMin3,
            humMin2,
            humMax4,
            tmpMax2,
            tmpMax1,
            tmpMax4,
            tmpMax3,
            gpsTime,
            humMin1,
            humAvg1,
            tmpMin2,
            tmpMin1,
            tmpMin4,
            tmpMin3,
            humMax3,
            humMax2,
            humMax1,
            samplingInterval,
            total,
            ppm,
            locationList,
            mask0,
            mask1,
            null
        )
    }

    /**
     * A null top-level value is rejected here; nullSafe() is the way to handle it. Every property
     * name is written each time, null or not; whether a null entry shows up in the output is left
     * to the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: TemparetureAndHumidityChartData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Write order follows the options table, but readers match by name, so this order is not
        // required for round-tripping.
        writer.name("hum1")
        nullableListOfNullableFloatAdapter.toJson(writer, value_.hum1)
        writer.name("hum3")
        nullableListOfNullableFloatAdapter.toJson(writer, value_.hum3)
        writer.name("hum2")
        nullableListOfNullableFloatAdapter.toJson(writer, value_.hum2)
        writer.name("tmpAvg3")
        nullableStringAdapter.toJson(writer, value_.tmpAvg3)
        writer.name("hum4")
        nullableListOfNullableFloatAdapter.toJson(writer, value_.hum4)
        writer.name("tmpAvg4")
        nullableStringAdapter.toJson(writer, value_.tmpAvg4)
        writer.name("tmp3")
        nullableListOfNullableFloatAdapter.toJson(writer, value_.tmp3)
        writer.name("tmpAvg1")
        nullableStringAdapter.toJson(writer, value_.tmpAvg1)
        writer.name("ppmMin")
        nullableStringAdapter.toJson(writer, value_.ppmMin)
        writer.name("ppmMax")
        nullableStringAdapter.toJson(writer, value_.ppmMax)
        writer.name("ppmAvg")
        nullableStringAdapter.toJson(writer, value_.ppmAvg)
        writer.name("tmp4")
        nullableListOfNullableFloatAdapter.toJson(writer, value_.tmp4)
        writer.name("tmpAvg2")
        nullableStringAdapter.toJson(writer, value_.tmpAvg2)
        writer.name("humAvg4")
        nullableStringAdapter.toJson(writer, value_.humAvg4)
        writer.name("tmp1")
        nullableListOfNullableFloatAdapter.toJson(writer, value_.tmp1)
        writer.name("luminousFlux")
        nullableListOfNullableStringAdapter.toJson(writer, value_.luminousFlux)
        writer.name("tmp2")
        nullableListOfNullableFloatAdapter.toJson(writer, value_.tmp2)
        writer.name("humAvg2")
        nullableStringAdapter.toJson(writer, value_.humAvg2)
        writer.name("speed")
        nullableListOfNullableStringAdapter.toJson(writer, value_.speed)
        writer.name("humAvg3")
        nullableStringAdapter.toJson(writer, value_.humAvg3)
        writer.name("humMin4")
        nullableStringAdapter.toJson(writer, value_.humMin4)
        writer.name("humMin3")
        nullableStringAdapter.toJson(writer, value_.humMin3)
        writer.name("humMin2")
        nullableStringAdapter.toJson(writer, value_.humMin2)
        writer.name("humMax4")
        nullableStringAdapter.toJson(writer, value_.humMax4)
        writer.name("tmpMax2")
        nullableStringAdapter.toJson(writer, value_.tmpMax2)
        writer.name("tmpMax1")
        nullableStringAdapter.toJson(writer, value_.tmpMax1)
        writer.name("tmpMax4")
        nullableStringAdapter.toJson(writer, value_.tmpMax4)
        writer.name("tmpMax3")
        nullableStringAdapter.toJson(writer, value_.tmpMax3)
        writer.name("gpsTime")
        nullableListOfNullableStringAdapter.toJson(writer, value_.gpsTime)
        writer.name("humMin1")
        nullableStringAdapter.toJson(writer, value_.humMin1)
        writer.name("humAvg1")
        nullableStringAdapter.toJson(writer, value_.humAvg1)
        writer.name("tmpMin2")
        nullableStringAdapter.toJson(writer, value_.tmpMin2)
        writer.name("tmpMin1")
        nullableStringAdapter.toJson(writer, value_.tmpMin1)
        writer.name("tmpMin4")
        nullableStringAdapter.toJson(writer, value_.tmpMin4)
        writer.name("tmpMin3")
        nullableStringAdapter.toJson(writer, value_.tmpMin3)
        writer.name("humMax3")
        nullableStringAdapter.toJson(writer, value_.humMax3)
        writer.name("humMax2")
        nullableStringAdapter.toJson(writer, value_.humMax2)
        writer.name("humMax1")
        nullableStringAdapter.toJson(writer, value_.humMax1)
        writer.name("samplingInterval")
        // The only scalar numeric property; it is written as a JSON number, while the other scalar
        // values go out as strings.
        nullableLongAdapter.toJson(writer, value_.samplingInterval)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value_.total)
        writer.name("ppm")
        nullableListOfNullableFloatAdapter.toJson(writer, value_.ppm)
        writer.name("locationList")
        nullableListOfNullableStringAdapter.toJson(writer, value_.locationList)
        // Closes the object opened at the top; beginObject and endObject must stay paired or the
        // writer raises an error at its next use.
        writer.endObject()
    }
}
