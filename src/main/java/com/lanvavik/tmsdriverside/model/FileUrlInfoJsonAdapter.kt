/*
 * Converts FileUrlInfo to and from a JSON object with the keys id, url and fileName, using one
 * Long adapter and one String adapter taken from Moshi. fromJson records in a bitmask which keys
 * appeared. It calls the plain constructor when all three did, and otherwise a reflected Kotlin
 * defaults constructor. toJson writes the three keys back in a fixed order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class FileUrlInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileUrlInfo>() {
  /**
   * The position of each name is both its case number in fromJson and its mask bit (1, 2, 4), so
   * reordering these names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url",
      "fileName")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * The same adapter reads and writes both url and fileName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<FileUrlInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FileUrlInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): FileUrlInfo {
    reader.beginObject()
    var id: Long? = null
    var url: String? = null
    var fileName: String? = null
    // Starts with all bits set, and each key seen clears its bit, even when its value is JSON
    // null. With all three keys the mask ends at -8; with only url it ends at -3, leaving the id
    // and fileName bits set.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -8) {
      return FileUrlInfo(
        id = id,
        url = url,
        fileName = fileName
      )
    }
    // Looked up once and then cached, though concurrent first calls may each do the lookup; the
    // Int slot takes the mask and the marker slot takes null.
    val localConstructor: Constructor<FileUrlInfo> = this.constructorRef ?:
        FileUrlInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        url,
        fileName,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FileUrlInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }
}
