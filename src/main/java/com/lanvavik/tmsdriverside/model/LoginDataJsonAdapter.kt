/*
 * Converts LoginData to and from JSON with Moshi. Shared per-type adapters decode each value, and
 * a bit mask records which keys actually appeared. When every key is present, the primary
 * constructor is called directly. Otherwise Kotlin's default-argument constructor is looked up
 * once, cached, and invoked with the mask so that absent keys take their declared defaults.
 * Writing emits all sixteen keys in a fixed order.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginData>() {
  /**
   * The index of each name here is the value selectName returns, and it must match both the when
   * branch in fromJson and the bit that branch clears. Reordering this list without also changing
   * those would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token",
      "token_type", "refresh_token", "expires_in", "scope", "clientIds",
      "userType", "userName", "userId", "driverIds", "status", "jti", "reLoginFlag",
      "accountNonLocked", "accountNonExpired", "credentialsNonExpired")

  /**
   * One String adapter serves all ten string properties; the name argument is used only in Moshi's
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_token")

  /**
   * Builds the Set<String> type at runtime because generic type arguments are erased; clientIds
   * and driverIds share this adapter.
   */
  private val nullableSetOfNullableStringAdapter: JsonAdapter<Set<String?>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "clientIds")

  /**
   * Uses the boxed Boolean class so that a JSON null decodes to null instead of failing on a
   * primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "reLoginFlag")

  /**
   * Cached so that reflection happens at most once per adapter; concurrent first calls may each
   * look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<LoginData>? = null

  /**
   * Capacity 31 is the exact length of the resulting text: 20 + 1 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LoginData").append(')')
      }


  /**
   * An explicit JSON null still counts as present and clears its bit, so "reLoginFlag": null
   * yields null rather than the default false.
   */
  override fun fromJson(reader: JsonReader): LoginData {
    var access_token: String? = null
    var token_type: String? = null
    var refresh_token: String? = null
    var expires_in: String? = null
    var scope: String? = null
    var clientIds: Set<String?>? = null
    var userType: String? = null
    var userName: String? = null
    var userId: String? = null
    var driverIds: Set<String?>? = null
    var status: String? = null
    var jti: String? = null
    var reLoginFlag: Boolean? = null
    var accountNonLocked: Boolean? = null
    var accountNonExpired: Boolean? = null
    var credentialsNonExpired: Boolean? = null
    // Starts with all 32 bits set; each key read clears bit i for option index i, so a set bit at
    // the end means that parameter should use its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          access_token = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x1).inv()
        }
        1 -> {
          token_type = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x2).inv()
        }
        2 -> {
          refresh_token = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x4).inv()
        }
        3 -> {
          expires_in = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x8).inv()
        }
        4 -> {
          scope = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x10).inv()
        }
        5 -> {
          clientIds = nullableSetOfNullableStringAdapter.fromJson(reader)
          mask = mask and (0x20).inv()
        }
        6 -> {
          userType = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x40).inv()
        }
        7 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x80).inv()
        }
        8 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x100).inv()
        }
        9 -> {
          driverIds = nullableSetOfNullableStringAdapter.fromJson(reader)
          mask = mask and (0x200).inv()
        }
        10 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x400).inv()
        }
        11 -> {
          jti = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x800).inv()
        }
        12 -> {
          reLoginFlag = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x1000).inv()
        }
        13 -> {
          accountNonLocked = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x2000).inv()
        }
        14 -> {
          accountNonExpired = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x4000).inv()
        }
        15 -> {
          credentialsNonExpired = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x8000).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed and discarded, so extra server fields do not cause an
          // error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -65536 is 0xFFFF0000, meaning all sixteen low bits were cleared and every key was seen.
    // Example: if only access_token and userId arrive, bits 0x1 and 0x100 are cleared, giving
    // -258, and the default-constructor path below is taken.
    if (mask == -65536) {
      return LoginData(
          access_token = access_token,
          token_type = token_type,
          refresh_token = refresh_token,
          expires_in = expires_in,
          scope = scope,
          clientIds = clientIds,
          userType = userType,
          userName = userName,
          userId = userId,
          driverIds = driverIds,
          status = status,
          jti = jti,
          reLoginFlag = reLoginFlag,
          accountNonLocked = accountNonLocked,
          accountNonExpired = accountNonExpired,
          credentialsNonExpired = credentialsNonExpired
      )
    }
    // This signature is the sixteen property types followed by an Int mask and the marker
    // parameter Kotlin adds to constructors that have default arguments. If a property is added,
    // removed or retyped in LoginData, this list and the argument order below must change with it.
    val localConstructor: Constructor<LoginData> = this.constructorRef ?:
        LoginData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Set::class.java,
        String::class.java, String::class.java, String::class.java, Set::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Arguments whose mask bit is set are ignored by the constructor, which then substitutes the
    // declared default; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        access_token,
        token_type,
        refresh_token,
        expires_in,
        scope,
        clientIds,
        userType,
        userName,
        userId,
        driverIds,
        status,
        jti,
        reLoginFlag,
        accountNonLocked,
        accountNonExpired,
        credentialsNonExpired,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Rejects a null value outright; callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LoginData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when its value is null; whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.access_token)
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
    writer.endObject()
  }
}
