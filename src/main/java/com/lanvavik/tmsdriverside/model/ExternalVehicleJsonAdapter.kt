/*
 * Reads and writes ExternalVehicle as a JSON object through Moshi, using the same seven key names
 * in both directions. fromJson matches each key against a fixed option list and reads its value
 * with a shared Long, String or Double adapter. It also clears one mask bit per property it sees.
 * When all seven properties are present it calls the constructor directly; otherwise it
 * reflectively calls the Kotlin defaults constructor that takes the mask, which is cached in a
 * volatile field across calls. toJson always writes all seven keys, including null values.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalVehicleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExternalVehicle>() {

    /**
     * Order matters: selectName returns an index into this list, and each index picks both a
     * branch in fromJson and a mask bit (index 0 is bit 0, up to index 6, which is bit 6).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "driverId",
        "driverName",
        "driverPhone",
        "transportWeight",
        "vehicleCode",
        "vehicleType",
    )

    /**
     * This one adapter serves both id and driverId; the last argument only names the property in
     * Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "driverName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "transportWeight")

    /**
     * The constructor is looked up once and then reused. Two threads racing here may both run the
     * same lookup, and each ends up with an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalVehicle>? = null

    override fun fromJson(reader: JsonReader): ExternalVehicle {
        // A key sent as JSON null and an absent key both leave null here, but only the sent key
        // clears its mask bit.
        var id: Long? = null
        var driverId: Long? = null
        var driverName: String? = null
        var driverPhone: String? = null
        var transportWeight: Double? = null
        var vehicleCode: String? = null
        var vehicleType: String? = null

        // Each bit still set marks a property absent from the JSON, to be given its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // This clears bit 0 for id, and each branch below clears the next bit; for
                    // example, driverName uses 0xFFFFFFFB to clear bit 2.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    driverId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    driverName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    driverPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    transportWeight = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    vehicleCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    vehicleType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the low seven bits are clear, so every property appeared. For example, JSON holding
        // just id and driverName leaves 0xFFFFFFFA and takes the else branch.
        if (mask == 0xFFFFFF80.toInt()) {
            return ExternalVehicle(
                id = id,
                driverId = driverId,
                driverName = driverName,
                driverPhone = driverPhone,
                transportWeight = transportWeight,
                vehicleCode = vehicleCode,
                vehicleType = vehicleType,
            )
        } else {
            // The parameters are the seven properties, then the Int mask, then the marker. If they
            // don't match the constructor's signature, getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructor = constructorRef ?: 
                ExternalVehicle::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Bits still set in the mask make the constructor use default values for those
            // properties; the trailing null fills the marker slot.
            return constructor.newInstance(
                id,
                driverId,
                driverName,
                driverPhone,
                transportWeight,
                vehicleCode,
                vehicleType,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExternalVehicle?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("driverId")
        nullableLongAdapter.toJson(writer, value.driverId)
        writer.name("driverName")
        nullableStringAdapter.toJson(writer, value.driverName)
        writer.name("driverPhone")
        nullableStringAdapter.toJson(writer, value.driverPhone)
        writer.name("transportWeight")
        nullableDoubleAdapter.toJson(writer, value.transportWeight)
        writer.name("vehicleCode")
        nullableStringAdapter.toJson(writer, value.vehicleCode)
        writer.name("vehicleType")
        nullableStringAdapter.toJson(writer, value.vehicleType)
        writer.endObject()
    }

    /**
     * A capacity of 37 fits the resulting text exactly: 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExternalVehicle").append(')')
    }
}
