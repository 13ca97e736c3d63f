/*
 * Moshi adapter that converts AdBean to and from a JSON object with the keys linkAdress, advName
 * and pictureAdress, each read and written as a nullable string. Unknown keys are skipped. While
 * reading, a bitmask records which of the three keys appeared. If all three appeared, the plain
 * constructor is used. Otherwise a synthetic defaults constructor is found by reflection and
 * cached, so absent keys take their declared defaults.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AdBean>() {

    /**
     * The order here fixes the indices 0, 1 and 2 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkAdress", "advName",
        "pictureAdress")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "linkAdress")

    /**
     * Volatile makes a cached constructor visible across threads; concurrent first reads may each
     * look it up.
     */
    @Volatile
    private var constructorRef: Constructor<AdBean>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("AdBean").append(')')
    }

    override fun fromJson(reader: JsonReader): AdBean {
        var linkAdress: String? = null
        var advName: String? = null
        var pictureAdress: String? = null
        // Starts with every bit set; bit i is cleared when the key at index i is read, even if its
        // value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    linkAdress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u.inv().toInt())
                }
                1 -> {
                    advName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u.inv().toInt())
                }
                2 -> {
                    pictureAdress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u.inv().toInt())
                }
            }
        }
        reader.endObject()
        // Equality means the low three bits are all cleared, so every key appeared. For example,
        // with only advName present the mask is 0xfffffffd, and that goes to the reflective path.
        if (mask0 == 0xfffffff8u.toInt()) {
            return AdBean(linkAdress, advName, pictureAdress)
        } else {
            val localConstructor: Constructor<AdBean> = this.constructorRef ?:
            AdBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The mask's remaining set bits tell the constructor which parameters take defaults;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(linkAdress, advName, pictureAdress, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkAdress")
        nullableStringAdapter.toJson(writer, value_.linkAdress)
        writer.name("advName")
        nullableStringAdapter.toJson(writer, value_.advName)
        writer.name("pictureAdress")
        nullableStringAdapter.toJson(writer, value_.pictureAdress)
        writer.endObject()
    }
}
