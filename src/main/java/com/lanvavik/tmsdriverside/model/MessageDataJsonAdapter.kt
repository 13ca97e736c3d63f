/*
 * Converts MessageData to and from JSON with Moshi. fromJson walks the object's keys and matches
 * each against a fixed name table. It decodes each value with a shared per-type adapter and clears
 * one bit of a mask for each key it sees. When all seventeen keys were seen it calls the ordinary
 * constructor; otherwise it calls Kotlin's default-argument constructor through reflection, cached
 * after the first lookup. toJson writes all seventeen properties in the same order, so the name
 * table, mask bits and constructor parameter list must all follow MessageData's declaration order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<MessageData>() {
  /**
   * The capacity 33 equals the length of the appended text: 21 characters, then 11 for the class
   * name, then 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MessageData").append(')')
  }

  /**
   * A name's position in this list is the index selectName returns, so 0 is messageKey and 16 is
   * status; each when branch and mask bit below is keyed to these positions.
   */
  @Suppress("PROVIDED_RUNTIME_TOO_LOW")
  private val options: JsonReader.Options = JsonReader.Options.of("messageKey", "messageTime",
      "clientId", "clientCompany", "readFlag", "messageExtend", "messageTitle", "updateTime",
      "userId", "pushType", "messageType", "createTime", "createUser", "id", "userType",
      "messageContent", "status")

  /**
   * One String adapter serves all ten string properties, so their decoding and encoding are the
   * same.
   */
  @Suppress("PROVIDED_RUNTIME_TOO_LOW")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageKey")

  /**
   * The boxed Long type lets a JSON null decode to null rather than to a primitive.
   */
  @Suppress("PROVIDED_RUNTIME_TOO_LOW")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "messageTime")

  @Suppress("PROVIDED_RUNTIME_TOO_LOW")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "clientId")

  /**
   * Nested messageExtend objects are delegated to whatever adapter Moshi supplies for
   * MessageExtend.
   */
  @Suppress("PROVIDED_RUNTIME_TOO_LOW")
  private val nullableMessageExtendAdapter: JsonAdapter<MessageExtend?> =
      moshi.adapter(MessageExtend::class.java, emptySet(), "messageExtend")

  @Volatile
  private var constructorRef: Constructor<MessageData>? = null

  public override fun fromJson(reader: JsonReader): MessageData? {
    var result: MessageData? = null
    // All 32 bits start set, and bit n is cleared when key n of options is read, so a set bit
    // among the low 17 marks a key that never appeared.
    var mask0 = -1
    var messageKey: String? = null
    var messageTime: Long? = null
    var clientId: Int? = null
    var clientCompany: String? = null
    var readFlag: Int? = null
    var messageExtend: MessageExtend? = null
    var messageTitle: String? = null
    var updateTime: String? = null
    var userId: Int? = null
    var pushType: String? = null
    var messageType: String? = null
    var createTime: String? = null
    var createUser: String? = null
    var id: Int? = null
    var userType: Int? = null
    var messageContent: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          messageKey = nullableStringAdapter.fromJson(reader)
          // A key given with JSON null still clears its bit, the same as a real value, and a
          // repeated key overwrites the earlier value.
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          messageTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          clientId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          clientCompany = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          readFlag = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          messageExtend = nullableMessageExtendAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          messageTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          userId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          pushType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          messageType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          createUser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          userType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          messageContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 has only bits 17 to 31 set, so equality means bits 0 to 16 were all cleared and
    // every key appeared. For example, JSON lacking only status leaves bit 16 set, mask0 is
    // 0xffff0000, and the else branch runs.
    if (mask0 == 0xfffe0000.toInt()) {
      result = MessageData(
        messageKey = messageKey,
        messageTime = messageTime,
        clientId = clientId,
        clientCompany = clientCompany,
        readFlag = readFlag,
        messageExtend = messageExtend,
        messageTitle = messageTitle,
        updateTime = updateTime,
        userId = userId,
        pushType = pushType,
        messageType = messageType,
        createTime = createTime,
        createUser = createUser,
        id = id,
        userType = userType,
        messageContent = messageContent,
        status = status
      )
    } else {
      // The volatile field is read once into a local. Two threads may both perform the lookup, and
      // each then stores an equivalent constructor.
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameters are the 17 property types in declaration order, then a primitive int mask
        // and the marker type, which selects Kotlin's synthetic default-argument constructor.
        @Suppress("PrivateApi") val newConstructor =
            MessageData::class.java.getDeclaredConstructor(String::class.java,
            Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, MessageExtend::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        localConstructor = newConstructor
      }
      // With mask0 passed in, the constructor applies each parameter's default, null, wherever its
      // bit is still set. The trailing null fills the marker slot.
      result = localConstructor.newInstance(
          messageKey,
          messageTime,
          clientId,
          clientCompany,
          readFlag,
          messageExtend,
          messageTitle,
          updateTime,
          userId,
          pushType,
          messageType,
          createTime,
          createUser,
          id,
          userType,
          messageContent,
          status,
          mask0,
          null
      )
    }
    // Once the object has been read, result is always assigned; input that is not a JSON object
    // makes beginObject throw before this point.
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: MessageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null ones included, in declaration order; whether a null-valued
    // name appears in the output is decided by the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("messageKey")
    nullableStringAdapter.toJson(writer, value_.messageKey)
    writer.name("messageTime")
    nullableLongAdapter.toJson(writer, value_.messageTime)
    writer.name("clientId")
    nullableIntAdapter.toJson(writer, value_.clientId)
    writer.name("clientCompany")
    nullableStringAdapter.toJson(writer, value_.clientCompany)
    writer.name("readFlag")
    nullableIntAdapter.toJson(writer, value_.readFlag)
    writer.name("messageExtend")
    nullableMessageExtendAdapter.toJson(writer, value_.messageExtend)
    writer.name("messageTitle")
    nullableStringAdapter.toJson(writer, value_.messageTitle)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("pushType")
    nullableStringAdapter.toJson(writer, value_.pushType)
    writer.name("messageType")
    nullableStringAdapter.toJson(writer, value_.messageType)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value_.createUser)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("userType")
    nullableIntAdapter.toJson(writer, value_.userType)
    writer.name("messageContent")
    nullableStringAdapter.toJson(writer, value_.messageContent)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
