/*
 * Converts InvoiceWaybill values to and from JSON objects through Moshi, reading and writing 55
 * named properties that are all nullable Long, String, Double or Int values. Reading walks the
 * object key by key and matches each name against a fixed list. It decodes each value with one of
 * four shared per-type adapters and records which properties appeared by clearing bits in two
 * 32-bit masks. When every property appeared, the model's constructor is called directly;
 * otherwise a defaults-aware constructor is looked up by reflection, cached, and handed the masks
 * so absent properties take their declared defaults. Writing emits every property in the same
 * fixed order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve many reads
 * and writes. The Moshi instance is not kept as a property; it is only reachable in the property
 * initializers below, where it supplies the four value adapters.
 */
class InvoiceWaybillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceWaybill>() {
    /**
     * Name table for selectName. Each name's position is both its branch number in fromJson and
     * its bit number: positions 0 to 31 map to bits 0 to 31 of mask0, and positions 32 to 54 map
     * to bits 0 to 22 of mask1. Inserting, removing or reordering a name shifts every later branch
     * and bit, and must be matched in the when branches, the mask constants, the completion check
     * and the constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "acceptTime", "auditRemark",
        "auditResultTime", "auditTime", "carrierId", "clientId", "clientName", "contractImageId",
        "createTime", "createUser", "customerWaybillCode", "deleteAt", "deliveryImageIds",
        "deliveryTime", "destination", "destinationAddress", "deviceNo", "dispatchTime", "driverId",
        "driverName", "driverPhone", "freight", "goodsName", "goodsWeight", "invoiceBillCode",
        "invoiceBillId", "invoiceNo", "invoiceResultTime", "invoiceStatus", "invoiceTime",
        "invoiceType", "origin", "originAddress", "payImageId", "payStatus", "planLoadTime",
        "receiverName", "receiverPhone", "remark", "shipperName", "shipperPhone", "status",
        "statusRemark", "trackFlag", "trackImageId", "unloadImageIds", "unloadTime", "updateTime",
        "updateUser", "vehicleCode", "vehicleId", "vehicleType", "waybillCode", "transportWeight")

    /**
     * One adapter instance serves all nine Long properties. It is requested for the boxed
     * java.lang.Long class, which lets the declared type be nullable. The property name passed is
     * just the first property of this type, with an empty annotation set meaning no qualifier.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by the 38 String properties, including every time field such as createTime or
     * planLoadTime. Those are carried as plain text, and no date parsing or validation happens in
     * this class.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "acceptTime")

    /**
     * Shared by the three Double properties: freight, goodsWeight and transportWeight.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "freight")

    /**
     * Shared by the five Int properties (invoiceStatus, invoiceType, payStatus, status,
     * trackFlag); their numeric codes pass through unchanged, with no mapping to named states
     * here.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "invoiceStatus")

    /**
     * Caches the reflective defaults-aware constructor after its first lookup in fromJson, so
     * later partial objects skip the getDeclaredConstructor search. Volatile makes a stored
     * reference visible to other threads. Two threads that both see null may each perform the
     * lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<InvoiceWaybill>? = null

    /**
     * Returns a fixed label for debugging. The 21-character prefix, the 14-character class name
     * and the closing parenthesis total exactly 36 characters, so the builder's initial capacity
     * is never exceeded.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InvoiceWaybill").append(')')
    }

    /**
     * Reads one JSON object into an InvoiceWaybill. It collects values into local variables,
     * tracks which keys were seen in two masks, and then chooses between a direct constructor call
     * and a reflective call that lets missing properties fall back to their defaults. Unknown keys
     * are ignored. Malformed JSON, or a value of the wrong type for a known key, fails inside the
     * reader or the value adapter.
     */
    override fun fromJson(reader: JsonReader): InvoiceWaybill {
        // Both masks start at -1, with every bit set, meaning no property has been seen yet. For
        // example, reading carrierId (index 5) ANDs mask0 with 0xffffffdf, which clears bit 5
        // (value 32) and turns -1 into -33.
        var mask0 = -1
        var mask1 = -1
        // Consumes the opening brace and fails if the next token is not the start of an object. A
        // JSON null at this position is not accepted here; a nullSafe wrapper must handle it
        // before this point.
        reader.beginObject()
        // Every local starts as null. A key that never appears leaves both its value null and its
        // mask bit set. On the reflective path, the set bit tells the constructor to ignore that
        // null for any parameter that declares a default.
        var id: Long? = null
        var acceptTime: String? = null
        var auditRemark: String? = null
        var auditResultTime: String? = null
        var auditTime: String? = null
        var carrierId: Long? = null
        var clientId: String? = null
        var clientName: String? = null
        var contractImageId: Long? = null
        var createTime: String? = null
        var createUser: String? = null
        var customerWaybillCode: String? = null
        var deleteAt: Long? = null
        var deliveryImageIds: String? = null
        var deliveryTime: String? = null
        var destination: String? = null
        var destinationAddress: String? = null
        var deviceNo: String? = null
        var dispatchTime: String? = null
        var driverId: Long? = null
        var driverName: String? = null
        var driverPhone: String? = null
        var freight: Double? = null
        var goodsName: String? = null
        var goodsWeight: Double? = null
        var invoiceBillCode: String? = null
        var invoiceBillId: Long? = null
        var invoiceNo: String? = null
        var invoiceResultTime: String? = null
        var invoiceStatus: Int? = null
        var invoiceTime: String? = null
        var invoiceType: Int? = null
        var origin: String? = null
        var originAddress: String? = null
        var payImageId: Long? = null
        var payStatus: Int? = null
        var planLoadTime: String? = null
        var receiverName: String? = null
        var receiverPhone: String? = null
        var remark: String? = null
        var shipperName: String? = null
        var shipperPhone: String? = null
        var status: Int? = null
        var statusRemark: String? = null
        var trackFlag: Int? = null
        var trackImageId: Long? = null
        var unloadImageIds: String? = null
        var unloadTime: String? = null
        var updateTime: String? = null
        var updateUser: String? = null
        var vehicleCode: String? = null
        var vehicleId: Long? = null
        var vehicleType: String? = null
        var waybillCode: String? = null
        var transportWeight: Double? = null
        // Runs until the reader reaches this object's closing brace. If a key appears twice, the
        // later value overwrites the earlier one, and ANDing the same constant again leaves the
        // bit cleared, so duplicates count as a single presence.
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for any name not in the list,
            // including names that differ only in letter case.
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 result leaves the unmatched name unconsumed, so the name is skipped
                    // first. skipValue then discards the whole value, including nested objects or
                    // arrays, and neither mask changes.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit below. A key present with a null
                    // value therefore yields null, not the constructor default, while an absent
                    // key yields the default.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    acceptTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    auditRemark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    auditResultTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    auditTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    carrierId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    clientName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    contractImageId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    createUser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    customerWaybillCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    deleteAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    deliveryImageIds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    deliveryTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    destination = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    destinationAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    deviceNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    dispatchTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    driverId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    driverName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    driverPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    freight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    goodsName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    goodsWeight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    invoiceBillCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    invoiceBillId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    invoiceNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    invoiceResultTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    invoiceStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    invoiceTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                // Index 31 is the top bit of mask0. Its constant 0x7fffffff already fits in an
                // Int, so it needs no toInt, unlike the other constants, which exceed
                // Int.MAX_VALUE as literals.
                31 -> {
                    invoiceType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x7fffffff
                }
                // From index 32 onward, bits go into mask1 at position index minus 32. origin
                // therefore clears mask1 bit 0 with 0xfffffffe.
                32 -> {
                    origin = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    originAddress = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    payImageId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    payStatus = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    planLoadTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    receiverName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    receiverPhone = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    shipperName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    shipperPhone = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    statusRemark = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    trackFlag = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    trackImageId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    unloadImageIds = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    unloadTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    updateUser = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    vehicleCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    vehicleId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    vehicleType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    waybillCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                // transportWeight is index 54, which is mask1 bit 22 (0x400000) and the highest
                // bit any property uses. Bits 23 to 31 of mask1 are never cleared, which the
                // completion check below relies on.
                54 -> {
                    transportWeight = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object so a caller
        // reading an array or an enclosing object can continue.
        reader.endObject()
        // Tests whether all 55 keys appeared. mask0 equal to 0 means all 32 of its bits were
        // cleared, and 0xff800000 means mask1 bits 0 to 22 were cleared while the unused bits 23
        // to 31 are still set. For example, an object missing only remark (index 39, mask1 bit 7)
        // leaves mask1 at 0xff800080, which sends it to the reflective path.
        if (mask0 == 0 && mask1 == 0xff800000.toInt()) {
            // Every property came from the JSON, explicit nulls included, so the primary
            // constructor is called by name with no reflection and no defaults applied.
            return InvoiceWaybill(
                id = id,
                acceptTime = acceptTime,
                auditRemark = auditRemark,
                auditResultTime = auditResultTime,
                auditTime = auditTime,
                carrierId = carrierId,
                clientId = clientId,
                clientName = clientName,
                contractImageId = contractImageId,
                createTime = createTime,
                createUser = createUser,
                customerWaybillCode = customerWaybillCode,
                deleteAt = deleteAt,
                deliveryImageIds = deliveryImageIds,
                deliveryTime = deliveryTime,
                destination = destination,
                destinationAddress = destinationAddress,
                deviceNo = deviceNo,
                dispatchTime = dispatchTime,
                driverId = driverId,
                driverName = driverName,
                driverPhone = driverPhone,
                freight = freight,
                goodsName = goodsName,
                goodsWeight = goodsWeight,
                invoiceBillCode = invoiceBillCode,
                invoiceBillId = invoiceBillId,
                invoiceNo = invoiceNo,
                invoiceResultTime = invoiceResultTime,
                invoiceStatus = invoiceStatus,
                invoiceTime = invoiceTime,
                invoiceType = invoiceType,
                origin = origin,
                originAddress = originAddress,
                payImageId = payImageId,
                payStatus = payStatus,
                planLoadTime = planLoadTime,
                receiverName = receiverName,
                receiverPhone = receiverPhone,
                remark = remark,
                shipperName = shipperName,
                shipperPhone = shipperPhone,
                status = status,
                statusRemark = statusRemark,
                trackFlag = trackFlag,
                trackImageId = trackImageId,
                unloadImageIds = unloadImageIds,
                unloadTime = unloadTime,
                updateTime = updateTime,
                updateUser = updateUser,
                vehicleCode = vehicleCode,
                vehicleId = vehicleId,
                vehicleType = vehicleType,
                waybillCode = waybillCode,
                transportWeight = transportWeight,
            )
        } else {
            // Looks up, once, the constructor taking the 55 property types in declaration order,
            // followed by two primitive int masks and Moshi's default-constructor marker class;
            // this is the shape of Kotlin's constructor that fills in default arguments. The types
            // and their order must match InvoiceWaybill's parameters exactly, or
            // getDeclaredConstructor throws NoSuchMethodException. The result is stored in
            // constructorRef for later calls.
            val localConstructor = constructorRef ?: InvoiceWaybill::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Passes the collected values, then mask0 and mask1, then null for the marker slot. In
            // each mask, a set bit marks a parameter whose passed value is replaced by its
            // default. For example, JSON containing only id and origin gives mask0 = -2 and mask1
            // = -2, so every other defaulted parameter is filled from its default. An exception
            // thrown inside the constructor arrives wrapped in InvocationTargetException, as with
            // any reflective newInstance call.
            return localConstructor.newInstance(
                id,
                acceptTime,
                auditRemark,
                auditResultTime,
                auditTime,
                carrierId,
                clientId,
                clientName,
                contractImageId,
                createTime,
                createUser,
                customerWaybillCode,
                deleteAt,
                deliveryImageIds,
                deliveryTime,
                destination,
                destinationAddress,
                deviceNo,
                dispatchTime,
                driverId,
                driverName,
                driverPhone,
                freight,
                goodsName,
                goodsWeight,
                invoiceBillCode,
                invoiceBillId,
                invoiceNo,
                invoiceResultTime,
                invoiceStatus,
                invoiceTime,
                invoiceType,
                origin,
                originAddress,
                payImageId,
                payStatus,
                planLoadTime,
                receiverName,
                receiverPhone,
                remark,
                shipperName,
                shipperPhone,
                status,
                statusRemark,
                trackFlag,
                trackImageId,
                unloadImageIds,
                unloadTime,
                updateTime,
                updateUser,
                vehicleCode,
                vehicleId,
                vehicleType,
                waybillCode,
                transportWeight,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes one InvoiceWaybill as a JSON object containing all 55 names, in the same order as
     * options. A property is written whether or not it was present when the value was read.
     */
    override fun toJson(writer: JsonWriter, value_: InvoiceWaybill?) {
        // A null value is rejected with an explicit message rather than a null object being
        // written. Callers that need to write null must wrap this adapter with nullSafe, which
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object. Each property below is a name followed by its value, and that pairing
        // must stay in step for the writer to accept the output.
        writer.beginObject()
        // Names are written as literals rather than taken from options. Renaming a key means
        // changing it both here and in the options list, or the written JSON will no longer read
        // back into the same property.
        writer.name("id")
        // A null property value goes through the nullable adapter as a JSON null. Whether the name
        // and null appear in the output, or the name is dropped, depends on the writer's
        // serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("acceptTime")
        nullableStringAdapter.toJson(writer, value_.acceptTime)
        writer.name("auditRemark")
        nullableStringAdapter.toJson(writer, value_.auditRemark)
        writer.name("auditResultTime")
        nullableStringAdapter.toJson(writer, value_.auditResultTime)
        writer.name("auditTime")
        nullableStringAdapter.toJson(writer, value_.auditTime)
        writer.name("carrierId")
        nullableLongAdapter.toJson(writer, value_.carrierId)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("clientName")
        nullableStringAdapter.toJson(writer, value_.clientName)
        writer.name("contractImageId")
        nullableLongAdapter.toJson(writer, value_.contractImageId)
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value_.createTime)
        writer.name("createUser")
        nullableStringAdapter.toJson(writer, value_.createUser)
        writer.name("customerWaybillCode")
        nullableStringAdapter.toJson(writer, value_.customerWaybillCode)
        writer.name("deleteAt")
        nullableLongAdapter.toJson(writer, value_.deleteAt)
        writer.name("deliveryImageIds")
        nullableStringAdapter.toJson(writer, value_.deliveryImageIds)
        writer.name("deliveryTime")
        nullableStringAdapter.toJson(writer, value_.deliveryTime)
        writer.name("destination")
        nullableStringAdapter.toJson(writer, value_.destination)
        writer.name("destinationAddress")
        nullableStringAdapter.toJson(writer, value_.destinationAddress)
        writer.name("deviceNo")
        nullableStringAdapter.toJson(writer, value_.deviceNo)
        writer.name("dispatchTime")
        nullableStringAdapter.toJson(writer, value_.dispatchTime)
        writer.name("driverId")
        nullableLongAdapter.toJson(writer, value_.driverId)
        writer.name("driverName")
        nullableStringAdapter.toJson(writer, value_.driverName)
        writer.name("driverPhone")
        nullableStringAdapter.toJson(writer, value_.driverPhone)
        writer.name("freight")
        // freight, goodsWeight and transportWeight are written through the shared Double adapter,
        // so they appear as JSON numbers. No rounding or unit conversion happens here.
        nullableDoubleAdapter.toJson(writer, value_.freight)
        writer.name("goodsName")
        nullableStringAdapter.toJson(writer, value_.goodsName)
        writer.name("goodsWeight")
        nullableDoubleAdapter.toJson(writer, value_.goodsWeight)
        writer.name("invoiceBillCode")
        nullableStringAdapter.toJson(writer, value_.invoiceBillCode)
        writer.name("invoiceBillId")
        nullableLongAdapter.toJson(writer, value_.invoiceBillId)
        writer.name("invoiceNo")
        nullableStringAdapter.toJson(writer, value_.invoiceNo)
        writer.name("invoiceResultTime")
        nullableStringAdapter.toJson(writer, value_.invoiceResultTime)
        writer.name("invoiceStatus")
        nullableIntAdapter.toJson(writer, value_.invoiceStatus)
        writer.name("invoiceTime")
        nullableStringAdapter.toJson(writer, value_.invoiceTime)
        writer.name("invoiceType")
        nullableIntAdapter.toJson(writer, value_.invoiceType)
        writer.name("origin")
        nullableStringAdapter.toJson(writer, value_.origin)
        writer.name("originAddress")
        nullableStringAdapter.toJson(writer, value_.originAddress)
        writer.name("payImageId")
        nullableLongAdapter.toJson(writer, value_.payImageId)
        writer.name("payStatus")
        nullableIntAdapter.toJson(writer, value_.payStatus)
        writer.name("planLoadTime")
        nullableStringAdapter.toJson(writer, value_.planLoadTime)
        writer.name("receiverName")
        nullableStringAdapter.toJson(writer, value_.receiverName)
        writer.name("receiverPhone")
        nullableStringAdapter.toJson(writer, value_.receiverPhone)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("shipperName")
        nullableStringAdapter.toJson(writer, value_.shipperName)
        writer.name("shipperPhone")
        nullableStringAdapter.toJson(writer, value_.shipperPhone)
        writer.name("status")
        // The Int status codes are written back exactly as held, mirroring how fromJson read them,
        // with no translation in either direction.
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("statusRemark")
        nullableStringAdapter.toJson(writer, value_.statusRemark)
        writer.name("trackFlag")
        nullableIntAdapter.toJson(writer, value_.trackFlag)
        writer.name("trackImageId")
        nullableLongAdapter.toJson(writer, value_.trackImageId)
        writer.name("unloadImageIds")
        nullableStringAdapter.toJson(writer, value_.unloadImageIds)
        writer.name("unloadTime")
        nullableStringAdapter.toJson(writer, value_.unloadTime)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("updateUser")
        nullableStringAdapter.toJson(writer, value_.updateUser)
        writer.name("vehicleCode")
        nullableStringAdapter.toJson(writer, value_.vehicleCode)
        writer.name("vehicleId")
        nullableLongAdapter.toJson(writer, value_.vehicleId)
        writer.name("vehicleType")
        nullableStringAdapter.toJson(writer, value_.vehicleType)
        writer.name("waybillCode")
        nullableStringAdapter.toJson(writer, value_.waybillCode)
        // transportWeight comes last, matching its final position in options. Output from this
        // method therefore reads back through the direct-constructor branch of fromJson whenever
        // every value is non-null or the writer serializes nulls.
        writer.name("transportWeight")
        nullableDoubleAdapter.toJson(writer, value_.transportWeight)
        // Closes the object. Because every name was followed by exactly one value, the writer's
        // nesting is balanced when this returns.
        writer.endObject()
    }
}
