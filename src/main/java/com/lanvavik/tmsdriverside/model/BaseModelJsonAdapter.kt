/*
 * Moshi adapter for BaseModel<T>, built with exactly one type argument that selects the adapter
 * used for the data payload. Reading requires code and message as non-null strings and skips
 * unknown keys. Data may be absent or null; it is then cast unchecked to T, so a non-null T can
 * still end up holding null. Writing always emits code, message and data in that order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseModelJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseModel<T>>() {
    init {
        // For example, a request for BaseModel<AdBean> supplies one type, AdBean; any other count
        // fails here before adapters are looked up.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
            "but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("code",
        "message", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * Resolved once at construction for the concrete T, so every data value goes through this one
     * adapter.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
        "data")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BaseModel").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BaseModel<T> {
        var code: String? = null
        var msg: String? = null
        var `data`: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for code fails immediately; a missing code key is caught
                // only after the object ends.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg",
                        "message", reader)
                // A missing data key leaves this null rather than failing.
                2 -> `data` = nullableTNullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing code or message throws here, after the whole object has been read.
        return BaseModel<T>(
             code = code ?: throw Util.missingProperty("code", "code",
                    reader),
             msg = msg ?: throw Util.missingProperty("msg", "message",
                    reader),
            data = `data` as T
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseModel<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.`data`)
        writer.endObject()
    }
}
