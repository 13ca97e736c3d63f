/*
 * Converts between JSON objects and ExternalDriverInfo values for Moshi, reading and writing 32
 * named properties. Reading walks the object once, matches each name against a fixed option list,
 * decodes the value with one of five shared type adapters, and clears that property's bit in a
 * 32-bit mask. When every name was seen, the object is built with a plain constructor call.
 * Otherwise the mask goes to a reflectively found defaults constructor, which is cached after the
 * first lookup. Writing emits the same 32 names in the same fixed order using the same adapters.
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
 * The Moshi instance is used only at construction, to fetch the element adapters. After that, the
 * adapter keeps no per-call state apart from the cached constructor.
 */
class ExternalDriverInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExternalDriverInfo>() {
    /**
     * The position of each name here is the index selectName returns and also the bit cleared in
     * fromJson. So "age" is index 0 with mask value 1, and "vehicleRegisterStatus" is index 31,
     * the sign bit. Reordering, inserting or removing a name must be mirrored in the when
     * branches, the mask constants and the constructor argument order. All 32 bits of the Int mask
     * are already taken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "age",
        "carrierIds",
        "carrierInfoList",
        "clientId",
        "createTime",
        "createUser",
        "deleteAt",
        "driverId",
        "driverLicenseBeginTime",
        "driverLicenseEndTime",
        "driverLicenseFileId",
        "driverLicenseNo",
        "driverName",
        "drivingType",
        "id",
        "idCode",
        "identityAuthStatus",
        "invoiceAuthFlag",
        "invoiceAuthId",
        "invoiceAuthStatus",
        "invoiceDriverFlag",
        "mobile",
        "sex",
        "status",
        "updateTime",
        "updateUser",
        "vehicleId",
        "vehicleNo",
        "yearOfBirth",
        "driverLicenseStatus",
        "driverQualificationStatus",
        "vehicleRegisterStatus",
    )

    /**
     * One Int? adapter serves every Int? property, including age, deleteAt, sex and the status
     * fields. The boxed Int type is requested so that JSON null decodes to null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "age")

    /**
     * Used only for carrierIds. Elements are requested as boxed Long, so the result is a
     * List<Long>.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "carrierIds")

    /**
     * Used only for carrierInfoList. Each element is decoded by whatever adapter this Moshi
     * instance supplies for CarrierInfo.
     */
    private val nullableListOfCarrierInfoAdapter: JsonAdapter<List<CarrierInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CarrierInfo::class.java),
            emptySet(), "carrierInfoList")

    /**
     * Shared by every Long? property: clientId, driverId, driverLicenseFileId, id, invoiceAuthId
     * and vehicleId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "clientId")

    /**
     * Shared by every String? property. Timestamps such as createTime, updateTime and the licence
     * begin and end times are carried as raw strings and are not parsed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "createTime")

    @Volatile
    private var constructorRef: Constructor<ExternalDriverInfo>? = null

    /**
     * Returns a fixed label naming the target class, which shows up when Moshi reports or logs
     * this adapter. 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ExternalDriverInfo").append(')')
    }

    /**
     * Expects the reader at the start of a JSON object; beginObject throws otherwise, including
     * for a top-level JSON null, which needs nullSafe() around this adapter. If a value has the
     * wrong JSON type, the delegate adapter throws and no object is returned.
     */
    override fun fromJson(reader: JsonReader): ExternalDriverInfo {
        // Every local starts as null, so a property absent from the JSON stays null here. Whether
        // that null or a constructor default reaches the object is decided by the mask below.
        var age: Int? = null
        var carrierIds: List<Long>? = null
        var carrierInfoList: List<CarrierInfo>? = null
        var clientId: Long? = null
        var createTime: String? = null
        var createUser: String? = null
        var deleteAt: Int? = null
        var driverId: Long? = null
        var driverLicenseBeginTime: String? = null
        var driverLicenseEndTime: String? = null
        var driverLicenseFileId: Long? = null
        var driverLicenseNo: String? = null
        var driverName: String? = null
        var drivingType: String? = null
        var id: Long? = null
        var idCode: String? = null
        var identityAuthStatus: Int? = null
        var invoiceAuthFlag: Int? = null
        var invoiceAuthId: Long? = null
        var invoiceAuthStatus: Int? = null
        var invoiceDriverFlag: Int? = null
        var mobile: String? = null
        var sex: Int? = null
        var status: Int? = null
        var updateTime: String? = null
        var updateUser: String? = null
        var vehicleId: Long? = null
        var vehicleNo: String? = null
        var yearOfBirth: Int? = null
        var driverLicenseStatus: Int? = null
        var driverQualificationStatus: Int? = null
        var vehicleRegisterStatus: Int? = null
        // Starts with all 32 bits set, where a set bit means the property was not seen. Each
        // branch clears its own bit, so after the loop mask0 is 0 only if all 32 names appeared at
        // least once.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for a
            // name not in the list. A duplicate name overwrites the earlier value; its bit is
            // already clear, so the mask does not change.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the key and skipValue drops the whole
                    // value, nested arrays and objects included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still lands here and clears the bit. The property is
                    // then passed as null instead of taking its constructor default.
                    age = this.nullableIntAdapter.fromJson(reader)
                    // 1.inv() is all ones except bit 0. The later branches use 2, 4, 8 and so on,
                    // each the power of two matching the branch index.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    carrierIds = this.nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    carrierInfoList = this.nullableListOfCarrierInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    clientId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    createTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    createUser = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    deleteAt = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    driverId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    driverLicenseBeginTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    driverLicenseEndTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    driverLicenseFileId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    driverLicenseNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    driverName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    drivingType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    idCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    identityAuthStatus = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    invoiceAuthFlag = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    invoiceAuthId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (262144.inv())
                }
                19 -> {
                    invoiceAuthStatus = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (524288.inv())
                }
                20 -> {
                    invoiceDriverFlag = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1048576.inv())
                }
                21 -> {
                    mobile = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2097152.inv())
                }
                22 -> {
                    sex = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4194304.inv())
                }
                23 -> {
                    status = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8388608.inv())
                }
                24 -> {
                    updateTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16777216.inv())
                }
                25 -> {
                    updateUser = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (33554432.inv())
                }
                26 -> {
                    vehicleId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (67108864.inv())
                }
                27 -> {
                    vehicleNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (134217728.inv())
                }
                28 -> {
                    yearOfBirth = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (268435456.inv())
                }
                29 -> {
                    driverLicenseStatus = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (536870912.inv())
                }
                30 -> {
                    driverQualificationStatus = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1073741824.inv())
                }
                31 -> {
                    vehicleRegisterStatus = this.nullableIntAdapter.fromJson(reader)
                    // Int.MAX_VALUE has every bit set except the sign bit, so this clears bit 31.
                    // It equals (1 shl 31).inv(), continuing the pattern of the other branches.
                    mask0 = mask0 and Int.MAX_VALUE
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace and leaves the reader just past this object.
        reader.endObject()
        // Direct path with no reflection: every property was present, so each argument comes from
        // the JSON, explicit nulls included.
        if (mask0 == 0) {
            @Suppress("UNCHECKED_CAST")
            return ExternalDriverInfo(
                age = age,
                carrierIds = carrierIds,
                carrierInfoList = carrierInfoList,
                clientId = clientId,
                createTime = createTime,
                createUser = createUser,
                deleteAt = deleteAt,
                driverId = driverId,
                driverLicenseBeginTime = driverLicenseBeginTime,
                driverLicenseEndTime = driverLicenseEndTime,
                driverLicenseFileId = driverLicenseFileId,
                driverLicenseNo = driverLicenseNo,
                driverName = driverName,
                drivingType = drivingType,
                id = id,
                idCode = idCode,
                identityAuthStatus = identityAuthStatus,
                invoiceAuthFlag = invoiceAuthFlag,
                invoiceAuthId = invoiceAuthId,
                invoiceAuthStatus = invoiceAuthStatus,
                invoiceDriverFlag = invoiceDriverFlag,
                mobile = mobile,
                sex = sex,
                status = status,
                updateTime = updateTime,
                updateUser = updateUser,
                vehicleId = vehicleId,
                vehicleNo = vehicleNo,
                yearOfBirth = yearOfBirth,
                driverLicenseStatus = driverLicenseStatus,
                driverQualificationStatus = driverQualificationStatus,
                vehicleRegisterStatus = vehicleRegisterStatus
            )
        } else {
            // Looks up the constructor that takes the 32 properties, then an Int mask, then a
            // marker parameter; in Kotlin this constructor applies a parameter's declared default
            // when its mask bit is set. The parameter types must be boxed and in property order,
            // with the primitive int mask and the marker class last. Example: JSON holding only
            // age and mobile clears bits 0 and 21, so the other 30 properties take their defaults.
            val localConstructor: Constructor<ExternalDriverInfo> = this.constructorRef ?:
                ExternalDriverInfo::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stores the constructor for later calls. If two threads miss the cache
                    // together, each performs the lookup and the last write wins; both store an
                    // equivalent constructor.
                    this.constructorRef = it
                }
            // mask0 fills the Int slot and the final null fills the marker parameter. An exception
            // thrown inside the constructor surfaces wrapped in InvocationTargetException, as Java
            // reflection does.
            return localConstructor.newInstance(
                age,
                carrierIds,
                carrierInfoList,
                clientId,
                createTime,
                createUser,
                deleteAt,
                driverId,
                driverLicenseBeginTime,
                driverLicenseEndTime,
                driverLicenseFileId,
                driverLicenseNo,
                driverName,
                drivingType,
                id,
                idCode,
                identityAuthStatus,
                invoiceAuthFlag,
                invoiceAuthId,
                invoiceAuthStatus,
                invoiceDriverFlag,
                mobile,
                sex,
                status,
                updateTime,
                updateUser,
                vehicleId,
                vehicleNo,
                yearOfBirth,
                driverLicenseStatus,
                driverQualificationStatus,
                vehicleRegisterStatus,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 32 properties under the same names and in the same order as the options list.
     * Output read back by fromJson therefore clears every bit for each pair that was actually
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: ExternalDriverInfo?) {
        // A null top-level value is rejected rather than written as JSON null; wrapping this
        // adapter with nullSafe() is what allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        // Each name is written before its value. A null value goes through the nullable adapter,
        // and the writer's serializeNulls setting decides whether the pair appears as JSON null or
        // is dropped. A dropped pair leaves its bit set on reading, so that property gets its
        // constructor default.
        this.nullableIntAdapter.toJson(writer, value_.age)
        writer.name("carrierIds")
        this.nullableListOfLongAdapter.toJson(writer, value_.carrierIds)
        writer.name("carrierInfoList")
        this.nullableListOfCarrierInfoAdapter.toJson(writer, value_.carrierInfoList)
        writer.name("clientId")
        this.nullableLongAdapter.toJson(writer, value_.clientId)
        writer.name("createTime")
        this.nullableStringAdapter.toJson(writer, value_.createTime)
        writer.name("createUser")
        this.nullableStringAdapter.toJson(writer, value_.createUser)
        writer.name("deleteAt")
        this.nullableIntAdapter.toJson(writer, value_.deleteAt)
        writer.name("driverId")
        this.nullableLongAdapter.toJson(writer, value_.driverId)
        writer.name("driverLicenseBeginTime")
        this.nullableStringAdapter.toJson(writer, value_.driverLicenseBeginTime)
        writer.name("driverLicenseEndTime")
        this.nullableStringAdapter.toJson(writer, value_.driverLicenseEndTime)
        writer.name("driverLicenseFileId")
        this.nullableLongAdapter.toJson(writer, value_.driverLicenseFileId)
        writer.name("driverLicenseNo")
        this.nullableStringAdapter.toJson(writer, value_.driverLicenseNo)
        writer.name("driverName")
        this.nullableStringAdapter.toJson(writer, value_.driverName)
        writer.name("drivingType")
        this.nullableStringAdapter.toJson(writer, value_.drivingType)
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.name("idCode")
        this.nullableStringAdapter.toJson(writer, value_.idCode)
        writer.name("identityAuthStatus")
        this.nullableIntAdapter.toJson(writer, value_.identityAuthStatus)
        writer.name("invoiceAuthFlag")
        this.nullableIntAdapter.toJson(writer, value_.invoiceAuthFlag)
        writer.name("invoiceAuthId")
        this.nullableLongAdapter.toJson(writer, value_.invoiceAuthId)
        writer.name("invoiceAuthStatus")
        this.nullableIntAdapter.toJson(writer, value_.invoiceAuthStatus)
        writer.name("invoiceDriverFlag")
        this.nullableIntAdapter.toJson(writer, value_.invoiceDriverFlag)
        writer.name("mobile")
        this.nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("sex")
        this.nullableIntAdapter.toJson(writer, value_.sex)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value_.status)
        writer.name("updateTime")
        this.nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("updateUser")
        this.nullableStringAdapter.toJson(writer, value_.updateUser)
        writer.name("vehicleId")
        this.nullableLongAdapter.toJson(writer, value_.vehicleId)
        writer.name("vehicleNo")
        this.nullableStringAdapter.toJson(writer, value_.vehicleNo)
        writer.name("yearOfBirth")
        this.nullableIntAdapter.toJson(writer, value_.yearOfBirth)
        writer.name("driverLicenseStatus")
        this.nullableIntAdapter.toJson(writer, value_.driverLicenseStatus)
        writer.name("driverQualificationStatus")
        this.nullableIntAdapter.toJson(writer, value_.driverQualificationStatus)
        writer.name("vehicleRegisterStatus")
        this.nullableIntAdapter.toJson(writer, value_.vehicleRegisterStatus)
        // Closes the object opened by beginObject; the writer requires the two to pair before the
        // enclosing structure can continue.
        writer.endObject()
    }
}
