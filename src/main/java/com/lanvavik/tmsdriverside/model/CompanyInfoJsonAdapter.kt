/*
 * Converts CompanyInfo to and from JSON objects using Moshi. fromJson matches each key against
 * options, reads the value with the matching field adapter and clears one bit of mask0 for each
 * key it sees. When every key was present it calls the constructor directly; otherwise it uses a
 * reflective default-argument constructor that fills in the missing properties. toJson writes all
 * three keys in declaration order, and the cached constructor is the only state kept between
 * calls.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyInfo>() {
    /**
     * The index of each name is what selectName returns, and it fixes that field's when branch,
     * its mask bit and its position in the constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "clientCompany",
            "isSelected")

    /**
     * javaObjectType selects the boxed Integer adapter, so clientId can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "clientId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "clientCompany")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSelected")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CompanyInfo").append(')')
    }

    /**
     * Filled in on first use by the fallback path of fromJson; volatile makes the stored reference
     * visible to other threads, and concurrent first calls just each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<CompanyInfo>? = null

    override fun fromJson(reader: JsonReader): CompanyInfo {
        // Holds false until an isSelected key is read.
        var isSelected: Boolean? = false
        reader.beginObject()
        var clientId: Int? = null
        var clientCompany: String? = null
        // Bit i stays set while the key at options index i has not been seen; -1 starts with every
        // field marked absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    clientCompany = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A null result for isSelected is rejected with Util.unexpectedNull instead of
                    // being stored.
                    isSelected = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared. For example, {"clientId":5} leaves mask0
        // at 0xfffffffe, with bits 1 and 2 still set, so the else branch runs and the constructor
        // applies the defaults null and false.
        return if (mask0 == 0xfffffff8.toInt()) {
            CompanyInfo(
                clientId = clientId,
                clientCompany = clientCompany,
                isSelected = isSelected as Boolean
            )
        } else {
            // The parameter list is the three property types, followed by the Int mask and the
            // marker type that Kotlin adds to a constructor with default arguments.
            val localConstructor: Constructor<CompanyInfo> = this.constructorRef ?:
                    CompanyInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                clientId,
                clientCompany,
                isSelected,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompanyInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call, including properties whose value is null.
        writer.beginObject()
        writer.name("clientId")
        nullableIntAdapter.toJson(writer, value_.clientId)
        writer.name("clientCompany")
        nullableStringAdapter.toJson(writer, value_.clientCompany)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
