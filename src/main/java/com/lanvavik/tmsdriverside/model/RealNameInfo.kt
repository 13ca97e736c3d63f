/*
 * Holds a driver's real-name and licence record as parsed by a Moshi-generated adapter; every
 * field is optional and defaults to null. It is also Parcelable through hand-written code.
 * writeToParcel writes all 23 fields in declaration order, and CREATOR reads them back in that
 * same order, passing them positionally to the constructor.
 */
package com.lanvavik.tmsdriverside.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

// 外部司机实名认证信息
@JsonClass(generateAdapter = true)
data class RealNameInfo(
    val id: Long? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val deleteAt: Int? = null,
    val driverName: String? = null,
    val idCode: String? = null,
    val idcardBackId: Long? = null,
    val idcardExpireDate: Long? = null,
    val idcardFrontId: Long? = null,
    val idcardIssueDate: Long? = null,
    val idcardName: String? = null,
    val mobile: String? = null,
    val sex: Int? = null,
    val updateTime: String? = null,
    val updateUser: String? = null,
    val driverLicenseFileId: Long? = null,
    val driverLicenseSubId: Long? = null,
    val driverLicenseNo: String? = null,
    val drivingType: String? = null,
    val driverLicenseBeginTime: String? = null,
    val driverLicenseEndTime: String? = null,
    val qualificationId: Long? = null,
    val qualificationCode: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue records a type tag before each value, so nulls and the mix of Long, Int and
        // String fields come back as their own types. Adding a field means adding it here and a
        // matching r() in CREATOR at the same position.
        listOf<Any?>(
            id, createTime, createUser, deleteAt, driverName, idCode, idcardBackId, idcardExpireDate,
            idcardFrontId, idcardIssueDate, idcardName, mobile, sex, updateTime, updateUser,
            driverLicenseFileId, driverLicenseSubId, driverLicenseNo, drivingType, driverLicenseBeginTime,
            driverLicenseEndTime, qualificationId, qualificationCode
        ).forEach(dest::writeValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealNameInfo> = object : Parcelable.Creator<RealNameInfo> {
            // readValue with a class loader is deprecated on newer Android versions; the
            // suppression covers that along with the unchecked cast in r().
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(p: Parcel): RealNameInfo {
                fun <T> r(): T = p.readValue(RealNameInfo::class.java.classLoader) as T
                return RealNameInfo(
                    r(), r(), r(), r(), r(), r(), r(), r(), r(), r(), r(), r(),
                    r(), r(), r(), r(), r(), r(), r(), r(), r(), r(), r()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RealNameInfo>(size)
        }
    }
}
