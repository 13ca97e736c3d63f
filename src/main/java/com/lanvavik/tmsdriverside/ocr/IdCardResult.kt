/*
 * Data class of ID-card text fields, all nullable Strings defaulting to null, with errorMsg kept
 * apart from the card fields.
 */
package com.lanvavik.tmsdriverside.ocr

data class IdCardResult(
    val name: String? = null,
    val idNumber: String? = null,
    val gender: String? = null,
    val nation: String? = null,
    val birthday: String? = null,
    val address: String? = null,
    val issueAuthority: String? = null,
    val issueDate: String? = null,
    val expiryDate: String? = null,
    val errorMsg: String? = null
)
