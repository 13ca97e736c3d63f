/*
 * Converts ExternalVehicleSaveRequest objects to and from JSON objects with Moshi, using one key
 * per property. fromJson reads keys in any order into local variables and records which keys
 * appeared in a bitmask. When all fourteen keys were present, it calls the primary constructor
 * directly. Otherwise it calls Kotlin's default-argument constructor through reflection, and
 * caches that constructor for later calls. toJson always writes the same fourteen names in a fixed
 * order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalVehicleSaveRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExternalVehicleSaveRequest>() {

    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "vehicleId",
        "carImageId",
        "driverId",
        "drivingPlateBackId",
        "drivingPlateCode",
        "drivingPlateFrontId",
        "invoicePlatformId",
        "transportPermitCode",
        "transportPermitImageId",
        "transportType",
        "transportWeight",
        "vehicleCode",
        "vehicleType"
    )

    /**
     * Long::class.javaObjectType gives the boxed java.lang.Long, so the adapter can carry JSON
     * null; the string argument only labels the property in Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "drivingPlateCode")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "transportWeight")

    /**
     * Starts null and is filled on the first fromJson call that lacks a key. Volatile makes the
     * cached constructor visible across threads; two threads racing on the first call may each
     * look it up, and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalVehicleSaveRequest>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ExternalVehicleSaveRequest").append(')')
    }

    /**
     * Fails through the reader if the next value is not a JSON object; a key present with a JSON
     * null still counts as present and stores null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ExternalVehicleSaveRequest? {
        reader.beginObject()
        var id: Long? = null
        var vehicleId: Long? = null
        var carImageId: Long? = null
        var driverId: Long? = null
        var drivingPlateBackId: Long? = null
        var drivingPlateCode: String? = null
        var drivingPlateFrontId: Long? = null
        var invoicePlatformId: Long? = null
        var transportPermitCode: String? = null
        var transportPermitImageId: Long? = null
        var transportType: String? = null
        var transportWeight: Double? = null
        var vehicleCode: String? = null
        var vehicleType: String? = null
        // Starts with all bits set; reading key index i clears bit i, so a set bit among the low
        // fourteen marks a missing key.
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys return -1, and their name and value are skipped so parsing continues; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> { id = nullableLongAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { vehicleId = nullableLongAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { carImageId = nullableLongAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { driverId = nullableLongAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { drivingPlateBackId = nullableLongAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { drivingPlateCode = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { drivingPlateFrontId = nullableLongAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { invoicePlatformId = nullableLongAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { transportPermitCode = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { transportPermitImageId = nullableLongAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { transportType = nullableStringAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> { transportWeight = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x800.inv() }
                12 -> { vehicleCode = nullableStringAdapter.fromJson(reader); mask = mask and 0x1000.inv() }
                13 -> { vehicleType = nullableStringAdapter.fromJson(reader); mask = mask and 0x2000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // All 14 fields present: low 14 bits cleared
        if (mask == -16384) {
            return ExternalVehicleSaveRequest(
                id,
                vehicleId,
                carImageId,
                driverId,
                drivingPlateBackId,
                drivingPlateCode,
                drivingPlateFrontId,
                invoicePlatformId,
                transportPermitCode,
                transportPermitImageId,
                transportType,
                transportWeight,
                vehicleCode,
                vehicleType
            )
        }

        // Example: JSON with only "id" and "vehicleCode" clears bits 0x1 and 0x1000, so the mask
        // is not -16384 and this path runs. The extra Int parameter takes the mask and the marker
        // parameter takes null, matching Kotlin's constructor for default arguments.
        val ctor = constructorRef ?: ExternalVehicleSaveRequest::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Each still-set bit makes the constructor use that property's default, which is null for
        // every property. So a missing key and an explicit null produce equal objects.
        return ctor.newInstance(
            id,
            vehicleId,
            carImageId,
            driverId,
            drivingPlateBackId,
            drivingPlateCode,
            drivingPlateFrontId,
            invoicePlatformId,
            transportPermitCode,
            transportPermitImageId,
            transportType,
            transportWeight,
            vehicleCode,
            vehicleType,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping with nullSafe() handles null
     * before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: ExternalVehicleSaveRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null. Moshi's JsonWriter drops null-valued names
        // unless serializeNulls is enabled on the writer, so the output may hold fewer keys than
        // fromJson accepts.
        writer.beginObject()
        writer.name("id"); nullableLongAdapter.toJson(writer, value.id)
        writer.name("vehicleId"); nullableLongAdapter.toJson(writer, value.vehicleId)
        writer.name("carImageId"); nullableLongAdapter.toJson(writer, value.carImageId)
        writer.name("driverId"); nullableLongAdapter.toJson(writer, value.driverId)
        writer.name("drivingPlateBackId"); nullableLongAdapter.toJson(writer, value.drivingPlateBackId)
        writer.name("drivingPlateCode"); nullableStringAdapter.toJson(writer, value.drivingPlateCode)
        writer.name("drivingPlateFrontId"); nullableLongAdapter.toJson(writer, value.drivingPlateFrontId)
        writer.name("invoicePlatformId"); nullableLongAdapter.toJson(writer, value.invoicePlatformId)
        writer.name("transportPermitCode"); nullableStringAdapter.toJson(writer, value.transportPermitCode)
        writer.name("transportPermitImageId"); nullableLongAdapter.toJson(writer, value.transportPermitImageId)
        writer.name("transportType"); nullableStringAdapter.toJson(writer, value.transportType)
        writer.name("transportWeight"); nullableDoubleAdapter.toJson(writer, value.transportWeight)
        writer.name("vehicleCode"); nullableStringAdapter.toJson(writer, value.vehicleCode)
        writer.name("vehicleType"); nullableStringAdapter.toJson(writer, value.vehicleType)
        writer.endObject()
    }
}
