/*
 * Converts Route objects to and from JSON objects with 25 named keys, using Moshi's streaming
 * reader and writer. fromJson reads keys in any order and matches each one against the options
 * table by index. It hands the value to a per-type adapter and clears that key's bit in a mask.
 * Once the object closes, the mask picks the path: if every key was seen, the Route constructor is
 * called directly; otherwise a Route constructor that takes the mask and fills in defaults for
 * missing keys is found by reflection, once, and cached. toJson writes all 25 properties in a
 * fixed order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Route>() {
    /**
     * The position of each name here is the index that selectName returns and the bit number used
     * in mask0. For example, "driverId" is index 0 and bit 0, and "lastArrived" is index 24 and
     * bit 24. Reordering or inserting names means updating the when branches and mask constants to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("driverId", "id", "pointAddress",
        "overTmpTag", "goodsPayment", "orderRemark", "pointName", "pointType", "pointRadius",
        "pointLat", "pointLon", "arriveState", "straightLineDistance", "arriveType", "clientId",
        "pointId", "stopTime", "prepayArriveTime", "arriveTime", "leaveTime", "serial",
        "waybillCode", "distance", "unfolded", "lastArrived")

    /**
     * Each of these adapters is shared by every Route property of its type. The name passed as the
     * last argument is just the first such property, not a binding to it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "driverId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "overTmpTag")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "pointRadius")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "stopTime")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "distance")

    /**
     * Unlike the nullable adapters, this primitive Boolean adapter is used for unfolded and
     * lastArrived, which fromJson rejects when they are explicitly null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "unfolded")

    /**
     * The reflective constructor is found lazily on the first partial object and then reused.
     * Volatile makes a stored reference visible to other threads. If two threads race, both look
     * up the same constructor and either write is fine.
     */
    @Volatile
    private var constructorRef: Constructor<Route>? = null

    /**
     * The capacity of 27 is exactly the length of the text built, "GeneratedJsonAdapter(Route)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Route").append(')')
    }

    /**
     * If a key appears twice, the later value overwrites the earlier one; its bit is already
     * clear, so the mask is unaffected. Keys that are not in options are skipped, and the order of
     * keys in the input does not matter.
     */
    override fun fromJson(reader: JsonReader): Route {
        var driverId: Int? = null
        var id: String? = null
        var pointAddress: String? = null
        var overTmpTag: Boolean? = null
        var goodsPayment: String? = null
        var orderRemark: String? = null
        var pointName: String? = null
        var pointType: String? = null
        var pointRadius: Double? = null
        var pointLat: Double? = null
        var pointLon: Double? = null
        var arriveState: Int? = null
        var straightLineDistance: String? = null
        var arriveType: String? = null
        var clientId: Int? = null
        var pointId: String? = null
        var stopTime: Long? = null
        var prepayArriveTime: String? = null
        var arriveTime: Long? = null
        var leaveTime: Long? = null
        var serial: Int? = null
        var waybillCode: String? = null
        var distance: Float? = null
        // These false starting values reach Route only when the key is present. If it is absent,
        // its mask bit stays set and the constructor supplies Route's own default instead.
        var unfolded = false
        var lastArrived = false
        // Each bit still set marks a parameter that was absent and takes its default value
        var mask0 = -1
        // Throws if the next token is not the start of an object, so a JSON null or array at this
        // position fails here rather than producing a Route.
        reader.beginObject()
        local@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name returns -1; both its name and its whole value, nested or
                    // not, must be consumed so that the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue@local
                }
                0 -> {
                    // An explicit JSON null still counts as present: driverId becomes null and its
                    // bit is cleared, so Route's default is not used.
                    driverId = nullableIntAdapter.fromJson(reader)
                    // The constant converts to -2, which has only bit 0 clear, so this ANDs away
                    // the driverId bit. Each later branch clears the single bit equal to its
                    // index, e.g. branch 8 clears bit 8 (0x100).
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFFEUL.toInt()
                    continue@local
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFFDUL.toInt()
                    continue@local
                }
                2 -> {
                    pointAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFFBUL.toInt()
                    continue@local
                }
                3 -> {
                    overTmpTag = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFF7UL.toInt()
                    continue@local
                }
                4 -> {
                    goodsPayment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFEFUL.toInt()
                    continue@local
                }
                5 -> {
                    orderRemark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFDFUL.toInt()
                    continue@local
                }
                6 -> {
                    pointName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFFBFUL.toInt()
                    continue@local
                }
                7 -> {
                    pointType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFF7FUL.toInt()
                    continue@local
                }
                8 -> {
                    pointRadius = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFEFFUL.toInt()
                    continue@local
                }
                9 -> {
                    pointLat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFDFFUL.toInt()
                    continue@local
                }
                10 -> {
                    pointLon = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFFBFFUL.toInt()
                    continue@local
                }
                11 -> {
                    arriveState = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFF7FFUL.toInt()
                    continue@local
                }
                12 -> {
                    straightLineDistance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFEFFFUL.toInt()
                    continue@local
                }
                13 -> {
                    arriveType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFDFFFUL.toInt()
                    continue@local
                }
                14 -> {
                    clientId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFFBFFFUL.toInt()
                    continue@local
                }
                15 -> {
                    pointId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFF7FFFUL.toInt()
                    continue@local
                }
                16 -> {
                    stopTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFEFFFFUL.toInt()
                    continue@local
                }
                17 -> {
                    prepayArriveTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFDFFFFUL.toInt()
                    continue@local
                }
                18 -> {
                    arriveTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFFBFFFFUL.toInt()
                    continue@local
                }
                19 -> {
                    leaveTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFF7FFFFUL.toInt()
                    continue@local
                }
                20 -> {
                    serial = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFEFFFFFUL.toInt()
                    continue@local
                }
                21 -> {
                    waybillCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFDFFFFFUL.toInt()
                    continue@local
                }
                22 -> {
                    distance = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFFFFBFFFFFUL.toInt()
                    continue@local
                }
                23 -> {
                    // The primitive adapter can still return null for a JSON null, which is why
                    // the result is checked before it is assigned to the non-null local.
                    val _v = booleanAdapter.fromJson(reader)

                    // A present but null unfolded fails with an error naming both the property and
                    // the JSON key, plus the reader's path, instead of silently falling back to
                    // false.
                    if (_v == null) {
                        throw Util.unexpectedNull("unfolded", "unfolded", reader)
                    }

                    unfolded = _v

                    mask0 = mask0 and 0xFFFFFFFFFF7FFFFFUL.toInt()
                    continue@local
                }
                24 -> {
                    val _v = booleanAdapter.fromJson(reader)

                    // Same rule as for unfolded: null is rejected, while an absent key leaves bit
                    // 24 set so the default applies.
                    if (_v == null) {
                        throw Util.unexpectedNull("lastArrived", "lastArrived", reader)
                    }

                    lastArrived = _v

                    mask0 = mask0 and 0xFFFFFFFFFEFFFFFFUL.toInt()
                    continue@local
                }
                else -> {
                }
            }
        }

        // Consumes the closing brace; it must come after the loop has exhausted hasNext, otherwise
        // the reader throws.
        reader.endObject()

        // mask0 starts with all 32 bits set, and the 25 keys can only clear bits 0 through 24.
        // When every key was read, exactly bits 25 to 31 remain, giving 0xFE000000. Any missing
        // key leaves its bit set and the mask differs.
        if (mask0 == 0xFE000000.toInt()) {
            // All parameters are known here, so the ordinary constructor is called with named
            // arguments and no reflection is needed.
            return Route(
                id = id,
                pointAddress = pointAddress,
                overTmpTag = overTmpTag,
                goodsPayment = goodsPayment,
                orderRemark = orderRemark,
                pointName = pointName,
                pointType = pointType,
                pointRadius = pointRadius,
                pointLat = pointLat,
                pointLon = pointLon,
                arriveState = arriveState,
                straightLineDistance = straightLineDistance,
                arriveType = arriveType,
                clientId = clientId,
                pointId = pointId,
                stopTime = stopTime,
                prepayArriveTime = prepayArriveTime,
                arriveTime = arriveTime,
                leaveTime = leaveTime,
                serial = serial,
                waybillCode = waybillCode,
                distance = distance,
                unfolded = unfolded,
                lastArrived = lastArrived,
                driverId = driverId
            )
        } else {
            @Suppress("UNCHECKED_CAST")

            var localConstructor = this.constructorRef

            if (localConstructor == null) {
                // The parameter types must match Route's constructor exactly, in declaration
                // order, with driverId first. They are followed by an Int mask and the marker
                // type. The two Booleans are primitive because unfolded and lastArrived are
                // non-null.
                localConstructor =
                    Route::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Double::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                        String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Float::class.javaObjectType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

                // The cache is written only after a successful lookup; if the lookup throws, the
                // next call tries again.
                this.constructorRef = localConstructor
            }

            // The arguments follow the same order as the types above, then the mask, then null for
            // the marker parameter. In the mask, a set bit tells Route to replace that argument
            // with its default, so the placeholder values passed for absent keys are ignored.
            return localConstructor.newInstance(driverId, id, pointAddress, overTmpTag,
                goodsPayment, orderRemark, pointName, pointType, pointRadius, pointLat, pointLon,
                arriveState, straightLineDistance, arriveType, clientId, pointId, stopTime,
                prepayArriveTime, arriveTime, leaveTime, serial, waybillCode, distance, unfolded,
                lastArrived, mask0, null)
        }
    }

    /**
     * Rejects a null Route with a NullPointerException; writing a JSON null requires wrapping this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Route?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written on each call, in the same order as options. For null nullable
        // properties, the writer's serializeNulls setting decides whether the key appears with
        // null or is left out.
        writer.beginObject()
        writer.name("driverId")
        nullableIntAdapter.toJson(writer, value_.driverId)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("pointAddress")
        nullableStringAdapter.toJson(writer, value_.pointAddress)

        writer.name("overTmpTag")
        nullableBooleanAdapter.toJson(writer, value_.overTmpTag)

        writer.name("goodsPayment")
        nullableStringAdapter.toJson(writer, value_.goodsPayment)

        writer.name("orderRemark")
        nullableStringAdapter.toJson(writer, value_.orderRemark)

        writer.name("pointName")
        nullableStringAdapter.toJson(writer, value_.pointName)

        writer.name("pointType")
        nullableStringAdapter.toJson(writer, value_.pointType)

        writer.name("pointRadius")
        nullableDoubleAdapter.toJson(writer, value_.pointRadius)

        writer.name("pointLat")
        nullableDoubleAdapter.toJson(writer, value_.pointLat)

        writer.name("pointLon")
        nullableDoubleAdapter.toJson(writer, value_.pointLon)

        writer.name("arriveState")
        nullableIntAdapter.toJson(writer, value_.arriveState)

        writer.name("straightLineDistance")
        nullableStringAdapter.toJson(writer, value_.straightLineDistance)

        writer.name("arriveType")
        nullableStringAdapter.toJson(writer, value_.arriveType)

        writer.name("clientId")
        nullableIntAdapter.toJson(writer, value_.clientId)

        writer.name("pointId")
        nullableStringAdapter.toJson(writer, value_.pointId)

        writer.name("stopTime")
        nullableLongAdapter.toJson(writer, value_.stopTime)

        writer.name("prepayArriveTime")
        nullableStringAdapter.toJson(writer, value_.prepayArriveTime)

        writer.name("arriveTime")
        nullableLongAdapter.toJson(writer, value_.arriveTime)

        writer.name("leaveTime")
        nullableLongAdapter.toJson(writer, value_.leaveTime)

        writer.name("serial")
        nullableIntAdapter.toJson(writer, value_.serial)

        writer.name("waybillCode")
        nullableStringAdapter.toJson(writer, value_.waybillCode)

        writer.name("distance")
        nullableFloatAdapter.toJson(writer, value_.distance)

        // The two non-null Booleans are always written as true or false, so reading the output
        // back never hits the unexpectedNull checks.
        writer.name("unfolded")
        booleanAdapter.toJson(writer, value_.unfolded)

        writer.name("lastArrived")
        booleanAdapter.toJson(writer, value_.lastArrived)

        // Closes the object opened above; the writer throws if nesting is left unbalanced.
        writer.endObject()
    }
}
