/*
 * Converts EnterpriseInfo to and from JSON objects using Moshi, for eight optional fields.
 * fromJson reads each known key with a shared Long or String adapter and clears that field's bit
 * in mask0. The constructor is called directly only when all eight keys appeared; otherwise a
 * cached reflective default-argument constructor receives the mask and fills the absent fields.
 * toJson writes every field back under the same key names, in declaration order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnterpriseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnterpriseInfo>() {
    /**
     * The position of each name is its selectName index, when branch, mask bit and constructor
     * slot. Adding or reordering a property in EnterpriseInfo means changing this list, the
     * branches, the mask constants and the constructor lookup together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "clientId",
            "enterpriseName", "enterpriseCode", "invoicePlatformId", "legalPersonName",
            "contactName", "contactPhone")

    /**
     * One boxed-Long adapter serves id, clientId and invoicePlatformId, and the String adapter
     * below serves the five text fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "enterpriseName")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EnterpriseInfo").append(')')
    }

    /**
     * Looked up lazily by the fallback branch and reused afterwards; volatile publishes the
     * reference across threads.
     */
    @Volatile
    private var constructorRef: Constructor<EnterpriseInfo>? = null

    override fun fromJson(reader: JsonReader): EnterpriseInfo {
        var id: Long? = null
        var clientId: Long? = null
        var enterpriseName: String? = null
        var enterpriseCode: String? = null
        var invoicePlatformId: Long? = null
        var legalPersonName: String? = null
        var contactName: String? = null
        var contactPhone: String? = null
        // All bits start set, meaning every field is absent; reading key i clears bit i.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again: the later value replaces the earlier one, and its bit
            // is simply cleared a second time.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    clientId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    enterpriseName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    enterpriseCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    invoicePlatformId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    legalPersonName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    contactName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    contactPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 were all cleared. For example,
        // {"id":1,"enterpriseName":"x"} clears only bits 0 and 2, which gives 0xfffffffa, so the
        // reflective path runs.
        return if (mask0 == 0xffffff00.toInt()) {
            EnterpriseInfo(
                id = id,
                clientId = clientId,
                enterpriseName = enterpriseName,
                enterpriseCode = enterpriseCode,
                invoicePlatformId = invoicePlatformId,
                legalPersonName = legalPersonName,
                contactName = contactName,
                contactPhone = contactPhone
            )
        } else {
            // The constructor takes the eight property types in declaration order, followed by the
            // Int mask and the marker type of Kotlin's default-argument constructor.
            val localConstructor: Constructor<EnterpriseInfo> = this.constructorRef ?:
                    EnterpriseInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, String::class.java,
                    Long::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Each set bit makes the constructor use that property's default, which is null for
            // every field here. The trailing null fills the marker slot.
            localConstructor.newInstance(
                id,
                clientId,
                enterpriseName,
                enterpriseCode,
                invoicePlatformId,
                legalPersonName,
                contactName,
                contactPhone,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EnterpriseInfo?) {
        // A null EnterpriseInfo throws rather than writing JSON null; nullable output needs the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written on every call, whether or not the property is null.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("clientId")
        nullableLongAdapter.toJson(writer, value_.clientId)
        writer.name("enterpriseName")
        nullableStringAdapter.toJson(writer, value_.enterpriseName)
        writer.name("enterpriseCode")
        nullableStringAdapter.toJson(writer, value_.enterpriseCode)
        writer.name("invoicePlatformId")
        nullableLongAdapter.toJson(writer, value_.invoicePlatformId)
        writer.name("legalPersonName")
        nullableStringAdapter.toJson(writer, value_.legalPersonName)
        writer.name("contactName")
        nullableStringAdapter.toJson(writer, value_.contactName)
        writer.name("contactPhone")
        nullableStringAdapter.toJson(writer, value_.contactPhone)
        writer.endObject()
    }
}
