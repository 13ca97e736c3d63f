/*
 * Converts the external-login JSON object to and from ExternalLoginData with Moshi. fromJson reads
 * names in any order, matching them against one shared options table, and tracks which of the 14
 * properties appeared in a bitmask. When every property appeared, it calls the normal constructor.
 * Otherwise it calls Kotlin's defaults-aware constructor, found by reflection and cached, so that
 * absent keys take the data class defaults. toJson always writes the same 14 names in a fixed
 * order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

/**
 * One adapter serves every ExternalLoginData conversion. Its per-type delegate adapters are
 * fetched once from the given Moshi instance at construction.
 */
class ExternalLoginDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalLoginData>() {
    /**
     * selectName returns the position of a name in this list, so the order must match the branch
     * numbers and mask bits in fromJson: index n corresponds to bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reLoginFlag", "credentialsNonExpired",
        "sex", "mobile", "tokenName", "tokenTimeout", "userId", "driverId", "accountNonExpired",
        "driverName", "userType", "tokenValue", "accountNonLocked", "username")

    /**
     * Boxed (object) Boolean type, so a JSON null can be read and written as null instead of
     * failing as a primitive would. The same holds for the Int and Long adapters below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "reLoginFlag")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "sex")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "mobile")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "tokenTimeout")

    /**
     * Lazily filled cache of the reflective defaults constructor. It is volatile so a value
     * written by one thread is seen by others. Two threads racing may both look it up, which only
     * repeats equivalent work.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalLoginData>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExternalLoginData").append(')')
    }

    /**
     * Each local stays null until its key is read. The mask records which keys were actually
     * present, so a key absent from the JSON can be told apart from one explicitly set to JSON
     * null.
     */
    override fun fromJson(reader: JsonReader): ExternalLoginData {
        var reLoginFlag: Boolean? = null
        var credentialsNonExpired: Boolean? = null
        var sex: Int? = null
        var mobile: String? = null
        var tokenName: String? = null
        var tokenTimeout: Long? = null
        var userId: String? = null
        var driverId: Long? = null
        var accountNonExpired: Boolean? = null
        var driverName: String? = null
        var userType: String? = null
        var tokenValue: String? = null
        var accountNonLocked: Boolean? = null
        var username: String? = null
        // All bits start set (-1). Each key that is seen clears its own bit, and a bit still set
        // means use the default. For example, JSON lacking only "sex" leaves 0x4 set, so sex
        // becomes 0 rather than null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reLoginFlag = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was null, so an explicit
                    // "reLoginFlag": null yields null, not the default false.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    credentialsNonExpired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    tokenName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tokenTimeout = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    driverId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    accountNonExpired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    driverName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    userType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    tokenValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    accountNonLocked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The low 14 bits are cleared only when all 14 keys appeared, giving 0xffffc000. In that
        // case no default is needed and the plain constructor is used.
        if (mask0 == 0xffffc000.toInt()) {
            return ExternalLoginData(
                reLoginFlag = reLoginFlag,
                credentialsNonExpired = credentialsNonExpired,
                sex = sex,
                mobile = mobile,
                tokenName = tokenName,
                tokenTimeout = tokenTimeout,
                userId = userId,
                driverId = driverId,
                accountNonExpired = accountNonExpired,
                driverName = driverName,
                userType = userType,
                tokenValue = tokenValue,
                accountNonLocked = accountNonLocked,
                username = username
            )
        } else {
            // This looks up the synthetic constructor that Kotlin emits for default arguments. It
            // takes the 14 properties, an Int bitmask of which defaults to apply, and a marker
            // parameter. The lookup is reflective, so it is cached after first use.
            val localConstructor: Constructor<ExternalLoginData> = this.constructorRef ?:
                    ExternalLoginData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        String::class.java, Long::class.javaObjectType, String::class.java,
                        Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // mask0 is passed unchanged: a set bit makes the constructor ignore the passed null
            // and apply that property's default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                reLoginFlag,
                credentialsNonExpired,
                sex,
                mobile,
                tokenName,
                tokenTimeout,
                userId,
                driverId,
                accountNonExpired,
                driverName,
                userType,
                tokenValue,
                accountNonLocked,
                username,
                mask0,
                null
            )
        }
    }

    /**
     * This method only writes non-null objects. Callers holding a possibly-null value must use the
     * nullSafe wrapper, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ExternalLoginData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nulls, through the delegate adapters. Whether a
        // null name actually appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("reLoginFlag")
        nullableBooleanAdapter.toJson(writer, value_.reLoginFlag)
        writer.name("credentialsNonExpired")
        nullableBooleanAdapter.toJson(writer, value_.credentialsNonExpired)
        writer.name("sex")
        nullableIntAdapter.toJson(writer, value_.sex)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("tokenName")
        nullableStringAdapter.toJson(writer, value_.tokenName)
        writer.name("tokenTimeout")
        nullableLongAdapter.toJson(writer, value_.tokenTimeout)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("driverId")
        nullableLongAdapter.toJson(writer, value_.driverId)
        writer.name("accountNonExpired")
        nullableBooleanAdapter.toJson(writer, value_.accountNonExpired)
        writer.name("driverName")
        nullableStringAdapter.toJson(writer, value_.driverName)
        writer.name("userType")
        nullableStringAdapter.toJson(writer, value_.userType)
        writer.name("tokenValue")
        nullableStringAdapter.toJson(writer, value_.tokenValue)
        writer.name("accountNonLocked")
        nullableBooleanAdapter.toJson(writer, value_.accountNonLocked)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
