/*
 * Data class of driving-licence text fields, each a nullable String that defaults to null, so
 * callers can set any subset by name; errorMsg holds error text apart from the licence fields.
 */
package com.lanvavik.tmsdriverside.ocr

data class DrivingLicenseResult(
    val name: String? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val address: String? = null,
    val birthday: String? = null,
    val issueDate: String? = null,
    val vehicleClass: String? = null,
    val validFrom: String? = null,
    val validTo: String? = null,
    val validPeriod: String? = null,
    val licenseNumber: String? = null,
    val archiveNo: String? = null,
    val errorMsg: String? = null
)
