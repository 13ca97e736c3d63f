/*
 * Converts JSON objects to and from RealNameInfo values using Moshi's streaming reader and writer.
 * When reading, each key is matched against a fixed name table and its value is decoded by one of
 * three shared nullable adapters. The keys that were seen are recorded in a bit mask. If every key
 * appeared, the ordinary constructor is called; otherwise the Kotlin default-argument constructor
 * is found by reflection, cached, and told through the mask which parameters take their defaults.
 * Writing emits the same 23 keys, in the same order, from the object's properties.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance supplies the three value adapters at construction. After that the only field
 * that changes is constructorRef, which is filled lazily on the first read that misses a key.
 */
@Suppress("unused", "DEPRECATION")
class RealNameInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RealNameInfo>() {
    /**
     * A name's position in this list is the index selectName returns, the when branch taken in
     * fromJson, and the mask bit that branch clears. Adding or reordering a name means changing
     * all three together, plus the key list in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createTime",
            "createUser", "deleteAt", "driverName", "idCode", "idcardBackId", "idcardExpireDate",
            "idcardFrontId", "idcardIssueDate", "idcardName", "mobile", "sex", "updateTime",
            "updateUser", "driverLicenseFileId", "driverLicenseSubId", "driverLicenseNo",
            "drivingType", "driverLicenseBeginTime", "driverLicenseEndTime", "qualificationId",
            "qualificationCode")

    /**
     * One Long? adapter serves all eight Long-typed keys: id, idcardBackId, the two idcard dates,
     * the two licence ids and qualificationId. The third argument names only id, but the adapter
     * is shared by all of them.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by all thirteen String-typed keys, including the time and date keys, which stay as
     * raw strings here and are not parsed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "createTime")

    /**
     * Used for deleteAt and sex. The boxed Int type lets a JSON null decode to null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "deleteAt")

    @Volatile
    private var constructorRef: Constructor<RealNameInfo>? = null

    /**
     * "GeneratedJsonAdapter(" is 21 characters, "RealNameInfo" is 12 and ")" is 1, so the
     * 34-character capacity is exactly the length of the result.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RealNameInfo").append(')')
    }

    /**
     * The reader must be positioned at a JSON object, because beginObject throws otherwise. A
     * top-level null is therefore accepted only when the adapter is wrapped with nullSafe().
     */
    override fun fromJson(reader: JsonReader): RealNameInfo? {
        reader.beginObject()
        // Every property starts as null, which is also what an explicit JSON null produces. That
        // is why absence is tracked separately in mask0 rather than by these values.
        var id: Long? = null
        var createTime: String? = null
        var createUser: String? = null
        var deleteAt: Int? = null
        var driverName: String? = null
        var idCode: String? = null
        var idcardBackId: Long? = null
        var idcardExpireDate: Long? = null
        var idcardFrontId: Long? = null
        var idcardIssueDate: Long? = null
        var idcardName: String? = null
        var mobile: String? = null
        var sex: Int? = null
        var updateTime: String? = null
        var updateUser: String? = null
        var driverLicenseFileId: Long? = null
        var driverLicenseSubId: Long? = null
        var driverLicenseNo: String? = null
        var drivingType: String? = null
        var driverLicenseBeginTime: String? = null
        var driverLicenseEndTime: String? = null
        var qualificationId: Long? = null
        var qualificationCode: String? = null
        // 每读到一个字段就清除对应位；未全部读到时通过合成构造函数使用默认值
        var mask0 = -1
        
        // Keys may arrive in any order. A repeated key overwrites the earlier value and clears a
        // bit that is already cleared, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for a key that is
            // not listed.
            when (reader.selectName(options)) {
                // Example: {"id": 5} reaches this branch, sets id to 5 and clears bit 0, turning
                // mask0 from -1 (all bits set) into 0xfffffffe.
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    createUser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deleteAt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    driverName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    idCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    idcardBackId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    idcardExpireDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    idcardFrontId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    idcardIssueDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    idcardName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    sex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    updateUser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    driverLicenseFileId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    driverLicenseSubId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    driverLicenseNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    drivingType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    driverLicenseBeginTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    driverLicenseEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    qualificationId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    qualificationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                -1 -> {
                    // 未知名称，跳过名称和值
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is left just after this object.
        reader.endObject()
        // Bits 0 to 22 are cleared only when all 23 keys were present, even if some had null
        // values. That leaves just the nine high bits, 0xff800000. In that case the ordinary
        // constructor gets every decoded value and no reflection is needed.
        if (mask0 == 0xff800000.toInt()) {
            return RealNameInfo(
                    id = id,
                    createTime = createTime,
                    createUser = createUser,
                    deleteAt = deleteAt,
                    driverName = driverName,
                    idCode = idCode,
                    idcardBackId = idcardBackId,
                    idcardExpireDate = idcardExpireDate,
                    idcardFrontId = idcardFrontId,
                    idcardIssueDate = idcardIssueDate,
                    idcardName = idcardName,
                    mobile = mobile,
                    sex = sex,
                    updateTime = updateTime,
                    updateUser = updateUser,
                    driverLicenseFileId = driverLicenseFileId,
                    driverLicenseSubId = driverLicenseSubId,
                    driverLicenseNo = driverLicenseNo,
                    drivingType = drivingType,
                    driverLicenseBeginTime = driverLicenseBeginTime,
                    driverLicenseEndTime = driverLicenseEndTime,
                    qualificationId = qualificationId,
                    qualificationCode = qualificationCode
                )
        } else {
            // The synthetic constructor takes the 23 boxed properties, then an int mask and a
            // DefaultConstructorMarker. This class list must match RealNameInfo's declared
            // properties in order and type, or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            RealNameInfo::class.java.getDeclaredConstructor(
                    java.lang.Long::class.java,
                        String::class.java,
                        String::class.java,
                        java.lang.Integer::class.java,
                        String::class.java,
                        String::class.java,
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        String::class.java,
                        String::class.java,
                        java.lang.Integer::class.java,
                        String::class.java,
                        String::class.java,
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        java.lang.Long::class.java,
                        String::class.java,
                        Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the reflective lookup so that later objects with missing keys skip
                    // getDeclaredConstructor.
                    this.constructorRef = it
                }
            // A set bit tells the constructor to ignore the argument passed and use the property's
            // default instead. Example: JSON lacking only mobile leaves bit 11 set, so mask0 is
            // 0xff800800. Mobile then gets RealNameInfo's default while the other 22 properties
            // take the decoded values. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                    id,
                    createTime,
                    createUser,
                    deleteAt,
                    driverName,
                    idCode,
                    idcardBackId,
                    idcardExpireDate,
                    idcardFrontId,
                    idcardIssueDate,
                    idcardName,
                    mobile,
                    sex,
                    updateTime,
                    updateUser,
                    driverLicenseFileId,
                    driverLicenseSubId,
                    driverLicenseNo,
                    drivingType,
                    driverLicenseBeginTime,
                    driverLicenseEndTime,
                    qualificationId,
                    qualificationCode,
                    mask0,
                    null
                )
        }
    }

    /**
     * Writes every key even when its value is null. Whether a null value appears in the output or
     * its name is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RealNameInfo?) {
        // The adapter rejects a null RealNameInfo. The nullSafe() wrapper named in the message
        // handles that case before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order of the options table, regardless of the order they had in
        // any JSON that was read.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value_.createTime)
        writer.name("createUser")
        nullableStringAdapter.toJson(writer, value_.createUser)
        writer.name("deleteAt")
        nullableIntAdapter.toJson(writer, value_.deleteAt)
        writer.name("driverName")
        nullableStringAdapter.toJson(writer, value_.driverName)
        writer.name("idCode")
        nullableStringAdapter.toJson(writer, value_.idCode)
        writer.name("idcardBackId")
        nullableLongAdapter.toJson(writer, value_.idcardBackId)
        writer.name("idcardExpireDate")
        nullableLongAdapter.toJson(writer, value_.idcardExpireDate)
        writer.name("idcardFrontId")
        nullableLongAdapter.toJson(writer, value_.idcardFrontId)
        writer.name("idcardIssueDate")
        nullableLongAdapter.toJson(writer, value_.idcardIssueDate)
        writer.name("idcardName")
        nullableStringAdapter.toJson(writer, value_.idcardName)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("sex")
        nullableIntAdapter.toJson(writer, value_.sex)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("updateUser")
        nullableStringAdapter.toJson(writer, value_.updateUser)
        writer.name("driverLicenseFileId")
        nullableLongAdapter.toJson(writer, value_.driverLicenseFileId)
        writer.name("driverLicenseSubId")
        nullableLongAdapter.toJson(writer, value_.driverLicenseSubId)
        writer.name("driverLicenseNo")
        nullableStringAdapter.toJson(writer, value_.driverLicenseNo)
        writer.name("drivingType")
        nullableStringAdapter.toJson(writer, value_.drivingType)
        writer.name("driverLicenseBeginTime")
        nullableStringAdapter.toJson(writer, value_.driverLicenseBeginTime)
        writer.name("driverLicenseEndTime")
        nullableStringAdapter.toJson(writer, value_.driverLicenseEndTime)
        writer.name("qualificationId")
        nullableLongAdapter.toJson(writer, value_.qualificationId)
        writer.name("qualificationCode")
        nullableStringAdapter.toJson(writer, value_.qualificationCode)
        // The nested adapters write only values, so each name call above must be followed by
        // exactly one value write. Otherwise endObject would find the writer in an invalid state.
        writer.endObject()
    }
}
