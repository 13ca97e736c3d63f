/*
 * Holds the sixteen values of a JSON object whose keys include access_token, refresh_token,
 * clientIds and driverIds. Each property is nullable and has a default, so an object missing any
 * key still builds: missing strings and sets become null, and the four Boolean flags become false.
 * LoginDataJsonAdapter reads and writes this type through its constructor and properties.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi looks for a dedicated adapter class for this type rather than using reflection. clientIds
 * and driverIds are Sets, so duplicate entries in the JSON array collapse: ["a","a"] becomes a
 * one-element set.
 */
@JsonClass(generateAdapter = true)
data class LoginData(
    @Json(name = "access_token")
    val access_token : String? = null,
    @Json(name = "token_type")
    val token_type : String? = null,
    @Json(name = "refresh_token")
    val refresh_token : String? = null,
    @Json(name = "expires_in")
    val expires_in : String? = null,
    @Json(name = "scope")
    val scope : String? = null,
    @Json(name = "clientIds")
    val clientIds : Set<String?>? = null,
    @Json(name = "userType")
    val userType : String? = null,
    @Json(name = "userName")
    val userName : String? = null,
    @Json(name = "userId")
    val userId : String? = null,
    @Json(name = "driverIds")
    val driverIds: Set<String?>? = null,
    @Json(name = "status")
    val status : String? = null,
    @Json(name = "jti")
    val jti : String? = null,
    @Json(name = "reLoginFlag")
    val reLoginFlag : Boolean? = false,
    @Json(name = "accountNonLocked")
    val accountNonLocked : Boolean? = false,
    @Json(name = "accountNonExpired")
    val accountNonExpired : Boolean? = false,
    @Json(name = "credentialsNonExpired")
    val credentialsNonExpired : Boolean? = false,
)
