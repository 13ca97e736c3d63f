/*
 * Converts LoginFeatureData to and from a JSON object with 26 named fields, using one shared Moshi
 * adapter per value type (string, set of strings, boolean, int). Reading walks the object key by
 * key, stores each matched value in a local slot and clears that field's bit in a mask. The mask
 * then picks either the direct constructor, when every field was seen, or a constructor found by
 * reflection that receives the mask so unseen fields take their declared defaults. Writing emits
 * all 26 names in one fixed order, and the reflective constructor is looked up once and cached in
 * a volatile field.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginFeatureDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginFeatureData>() {
  /**
   * The position of each name here is the index selectName returns, and each index matches one
   * when branch, one result slot and one mask bit, so reordering or inserting a name means
   * shifting all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token",
      "token_type", "refresh_token", "expires_in", "scope", "clientIds", "userType", "userName",
      "userId", "driverIds", "status", "jti", "reLoginFlag", "accountNonLocked",
      "accountNonExpired", "credentialsNonExpired", "sessionId", "unbinding", "nickName",
      "loginClientName", "loginClientId", "orgManagerFlag", "orgId", "orgName", "primaryFlag")

  /**
   * The nullable adapter lets a JSON null become a null property instead of failing; this one
   * adapter serves every string field, and the field name passed is just the first one that uses
   * it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_token")

  /**
   * Serves both clientIds and driverIds, reading a JSON array into a Set, so repeated entries in
   * the array collapse into one.
   */
  private val nullableSetOfNullableStringAdapter: JsonAdapter<Set<String>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "clientIds")

  /**
   * The boxed Boolean type lets JSON null map to null; it is shared by the five flag fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "reLoginFlag")

  /**
   * The boxed Int type allows null; it is shared by orgId and primaryFlag.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orgId")

  /**
   * Holds the defaults constructor once it has been found, so reflection runs only on the first
   * read that needs it.
   */
  @Volatile
  private var constructorRef: Constructor<LoginFeatureData>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginFeatureData").append(')') }

  override fun fromJson(reader: JsonReader): LoginFeatureData {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: Set<String>? = null
    var result7: String? = null
    var result8: String? = null
    var result9: String? = null
    var result10: Set<String>? = null
    var result11: String? = null
    var result12: String? = null
    var result13: Boolean? = null
    var result14: Boolean? = null
    var result15: Boolean? = null
    var result16: Boolean? = null
    var result17: String? = null
    var result18: Boolean? = null
    var result19: String? = null
    var result20: String? = null
    var result21: String? = null
    var result22: String? = null
    var result23: Int? = null
    var result24: String? = null
    var result25: Int? = null
    // Starts with all 32 bits set, and reading field n clears bit n, so any bit still set
    // afterward marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key given as JSON null still clears its bit, so the property becomes null rather
          // than its default; a repeated key overwrites the earlier value.
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          result6 = nullableSetOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          result8 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          result9 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          result10 = nullableSetOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          result11 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          result12 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          result13 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          result14 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          result15 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          result16 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          result17 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          result18 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          result19 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          result20 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          result21 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          result22 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          result23 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          result24 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          result25 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
      }
    }
    reader.endObject()
    // Bits 26 to 31 belong to no field and stay set, so this exact value means all 26 keys
    // appeared. For example, input with only token and orgId leaves bits 0, 2 to 22, 24 and 25
    // set, fails this test and goes to the defaults path.
    if (mask0 == 0xfc000000.toInt()) {
      return LoginFeatureData(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        result7,
        result8,
        result9,
        result10,
        result11,
        result12,
        result13,
        result14,
        result15,
        result16,
        result17,
        result18,
        result19,
        result20,
        result21,
        result22,
        result23,
        result24,
        result25
      )
    } else {
      // Kotlin's defaults constructor takes the 26 values plus an int mask and a marker, and for
      // each set mask bit it ignores the passed value and uses that parameter's default.
      // Concurrent first calls may each do the lookup, with the last write kept.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: LoginFeatureData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Set::class.java, String::class.java,
          String::class.java, String::class.java, Set::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 tells the constructor which slots hold real values; the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        result7,
        result8,
        result9,
        result10,
        result11,
        result12,
        result13,
        result14,
        result15,
        result16,
        result17,
        result18,
        result19,
        result20,
        result21,
        result22,
        result23,
        result24,
        result25,
        mask0,
        null
      )
    }
  }

  /**
   * A null object throws instead of being written as null, and callers who need null wrap the
   * adapter with nullSafe(). Each property is written under its JSON name in the same order as
   * options, and the writer's null-serialization setting decides whether null properties appear in
   * the output.
   */
  override fun toJson(writer: JsonWriter, value_: LoginFeatureData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.access_token)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value_.token_type)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refresh_token)
    writer.name("expires_in")
    nullableStringAdapter.toJson(writer, value_.expires_in)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.name("clientIds")
    nullableSetOfNullableStringAdapter.toJson(writer, value_.clientIds)
    writer.name("userType")
    nullableStringAdapter.toJson(writer, value_.userType)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("driverIds")
    nullableSetOfNullableStringAdapter.toJson(writer, value_.driverIds)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("jti")
    nullableStringAdapter.toJson(writer, value_.jti)
    writer.name("reLoginFlag")
    nullableBooleanAdapter.toJson(writer, value_.reLoginFlag)
    writer.name("accountNonLocked")
    nullableBooleanAdapter.toJson(writer, value_.accountNonLocked)
    writer.name("accountNonExpired")
    nullableBooleanAdapter.toJson(writer, value_.accountNonExpired)
    writer.name("credentialsNonExpired")
    nullableBooleanAdapter.toJson(writer, value_.credentialsNonExpired)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("unbinding")
    nullableBooleanAdapter.toJson(writer, value_.unbinding)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("loginClientName")
    nullableStringAdapter.toJson(writer, value_.loginClientName)
    writer.name("loginClientId")
    nullableStringAdapter.toJson(writer, value_.loginClientId)
    writer.name("orgManagerFlag")
    nullableStringAdapter.toJson(writer, value_.orgManagerFlag)
    writer.name("orgId")
    nullableIntAdapter.toJson(writer, value_.orgId)
    writer.name("orgName")
    nullableStringAdapter.toJson(writer, value_.orgName)
    writer.name("primaryFlag")
    nullableIntAdapter.toJson(writer, value_.primaryFlag)
    writer.endObject()
  }
}
