/*
 * Reads Chinese identity documents from an image file on disk using the Baidu OCR SDK: resident ID
 * cards, driving licences and vehicle licences. Each method builds request parameters and passes
 * them to the OCR instance obtained from the context. The outcome comes back through a listener,
 * not a return value, and every branch passes the caller's callback a result object. That object
 * holds either the recognised fields or only errorMsg. ID card fields come from the SDK's typed
 * model. The two licence readers parse the raw JSON, looking up each Chinese key under
 * words_result and taking its words string.
 */
package com.lanvavik.tmsdriverside.ocr

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import org.json.JSONObject
import java.io.File

/**
 * OCR 服务管理
 */
object OcrService {

    /**
     * isFront picks both the side sent to the SDK and which fields are mapped. Front results fill
     * the personal fields, and back results fill only the issuing authority and the two dates. All
     * other IdCardResult properties keep their default values.
     */
    fun recognizeIdCard(
        context: Context,
        filePath: String,
        isFront: Boolean,
        onResult: (IdCardResult) -> Unit
    ) {
        val idCardParams = IDCardParams()
        idCardParams.imageFile = File(filePath)
        idCardParams.idCardSide = if (isFront) "front" else "back"
        ///开启图片方向检测
        idCardParams.detectDirection = true
        /*** 含义: 图像质量 */
        idCardParams.imageQuality = 20

        // Nothing is returned here. Callers must handle success and failure inside onResult, which
        // runs whenever the SDK calls the listener.
        OCR.getInstance(context)
            .recognizeIDCard(idCardParams, object : OnResultListener<IDCardResult?> {
                override fun onResult(result: IDCardResult?) {
                    // Each SDK field is converted with ?.toString(), so a field the SDK did not
                    // fill becomes null rather than the text "null". A null result as a whole is
                    // reported as a failure, not as an empty card.
                    if (result != null) {
                        // 处理识别结果
                        onResult(
                            if (isFront) IdCardResult(
                                name = result.name?.toString(),
                                idNumber = result.idNumber?.toString(),
                                gender = result.gender?.toString(),
                                nation = result.ethnic?.toString(),
                                birthday = result.birthday?.toString(),
                                address = result.address?.toString()
                            ) else IdCardResult(
                                issueAuthority = result.issueAuthority?.toString(),
                                issueDate = result.signDate?.toString(),
                                expiryDate = result.expiryDate?.toString()
                            )
                        )
                    } else {
                        onResult(IdCardResult(errorMsg = "识别失败"))
                    }
                }

                override fun onError(error: OCRError?) {
                    // If the SDK gives no error object or no message, the fixed fallback text is
                    // used, so errorMsg is never null on this path.
                    onResult(IdCardResult(errorMsg = error?.message ?: "识别出错"))
                }

            })
    }

    // 驾驶证识别
    fun recognizeDrivingLicense(
        context: Context,
        filePath: String,
        isBack: Boolean = false,
        onResult: (DrivingLicenseResult) -> Unit
    ) {
        // Parameters go as plain string pairs. With the default isBack = false, the front side is
        // requested.
        val param = OcrRequestParams()
        param.imageFile = File(filePath)
        param.putParam("driving_license_side", if (isBack) "back" else "front")
        param.putParam("detect_direction", "true")
        param.putParam("unified_valid_period", "true")

        OCR.getInstance(context)
            .recognizeDrivingLicense(param, object : OnResultListener<OcrResponseResult> {
                override fun onResult(result: OcrResponseResult?) {
                    if (result != null) {
                        try {
                            // Malformed jsonRes text makes this constructor throw, which lands in
                            // the catch below rather than escaping the listener.
                            val json = JSONObject(result.jsonRes)
                            // optJSONObject returns null for a missing key, so a reply without
                            // words_result yields a result with every field null instead of an
                            // exception.
                            val wordsResult = json.optJSONObject("words_result")

                            // 提取基本信息
                            val name = wordsResult?.optJSONObject("姓名")?.optString("words")
                            // optString("words") returns an empty string when the entry exists but
                            // has no words key. A field can therefore be "" (entry present) or
                            // null (entry absent).
                            val gender = wordsResult?.optJSONObject("性别")?.optString("words")
                            val nationality = wordsResult?.optJSONObject("国籍")?.optString("words")
                            val address = wordsResult?.optJSONObject("住址")?.optString("words")
                            val birthDate = wordsResult?.optJSONObject("出生日期")?.optString("words")
                            val firstIssueDate = wordsResult?.optJSONObject("初次领证日期")?.optString("words")
                            val licenseType = wordsResult?.optJSONObject("准驾车型")?.optString("words")

                            // 有效期限解析
                            val validFrom = wordsResult?.optJSONObject("有效起始日期")?.optString("words")
                            // This is a var because a combined range such as "12345678-87654321"
                            // is split below and its start part written back here.
                            var validUntil = wordsResult?.optJSONObject("有效期限")?.optString("words")
                            var validTo = wordsResult?.optJSONObject("至")?.optString("words")
                            // Some replies carry the end date under a different key, so 失效日期 is
                            // tried when 至 is missing or blank.
                            if (validTo.isNullOrBlank()) {
                                validTo = wordsResult?.optJSONObject("失效日期")?.optString("words")
                            }

                            // This runs only for text with a dash. "12345678-87654321" gives parts
                            // ["12345678", "87654321"].
                            if (!validUntil.isNullOrBlank()
                                && validUntil.contains("-")
                            ) {
                                val parts = validUntil.split("-")
                                // A value with more than one dash, such as three dash-separated
                                // groups, gives more than two parts and is left untouched.
                                if (parts.size == 2) {
                                    // Tracing the example with validFrom and validTo both blank:
                                    // validUntil becomes "12345678" and validTo becomes
                                    // "87654321". Each part is used only when its own field is
                                    // blank.
                                    if (validFrom.isNullOrBlank()) validUntil = parts[0] // 更新有效期起始日期
                                    if (validTo.isNullOrBlank()) validTo = parts[1] // 更新有效期结束日期
                                }
                            }

                            // 处理有效期限
                            val finalValidDateStart =
                                validFrom ?: if (validUntil?.length == 8) validUntil else null
                            // validFrom is used whenever it is non-null, even if empty. Otherwise
                            // an 8-character validUntil such as "12345678" becomes the start.
                            // validPeriod keeps validUntil only if it contains 年 or equals 长期, so
                            // a split 8-digit start never appears there.
                            val finalValidDateEnd =
                                if (validUntil?.contains("年") == true || validUntil == "长期") validUntil else null

                            // 提取证件信息
                            val licenseNumber = wordsResult?.optJSONObject("证号")?.optString("words")
                            val archiveNumber =
                                wordsResult?.optJSONObject("档案编号")?.optString("words")

                            // validTo is passed as found or filled from the split, while
                            // validPeriod carries the duration text chosen above.
                            onResult(
                                DrivingLicenseResult(
                                    name = name,
                                    gender = gender,
                                    nationality = nationality,
                                    address = address,
                                    birthday = birthDate,
                                    issueDate = firstIssueDate,
                                    vehicleClass = licenseType,
                                    validFrom = finalValidDateStart,
                                    validTo = validTo,
                                    validPeriod = finalValidDateEnd,
                                    licenseNumber = licenseNumber,
                                    archiveNo = archiveNumber
                                )
                            )
                        } catch (e: Exception) {
                            // The try also encloses the onResult call. If the caller's lambda
                            // throws, the callback is invoked again with this error message.
                            onResult(DrivingLicenseResult(errorMsg = "解析结果失败: ${e.message}"))
                        }
                    } else {
                        onResult(DrivingLicenseResult(errorMsg = "识别失败"))
                    }
                }

                override fun onError(error: OCRError?) {
                    onResult(DrivingLicenseResult(errorMsg = error?.message ?: "识别出错"))
                }
            })
    }


    // 行驶证识别
    fun recognizeVehicleLicense(
        context: Context,
        filePath: String,
        isBack: Boolean = false,
        onResult: (VehicleLicenseResult) -> Unit
    ) {
        // The parameter name differs from the driving licence one, and unified is sent instead of
        // unified_valid_period.
        val param = OcrRequestParams()
        param.imageFile = File(filePath)
        param.putParam("vehicle_license_side", if (isBack) "back" else "front")
        param.putParam("detect_direction", "true")
        param.putParam("unified", "true")

        OCR.getInstance(context)
            .recognizeVehicleLicense(param, object : OnResultListener<OcrResponseResult> {
                override fun onResult(result: OcrResponseResult?) {
                    if (result != null) {
                        try {
                            val json = JSONObject(result.jsonRes)
                            // Fields use the same lookup rule as the driving licence, null for a
                            // missing entry and "" for an entry without words. No dates or ranges
                            // are split, and every value is passed through as recognised text.
                            val wordsResult = json.optJSONObject("words_result")

                            // 提取所有可能的字段
                            val licensePlate =
                                wordsResult?.optJSONObject("号牌号码")?.optString("words")
                            val vehicleType =
                                wordsResult?.optJSONObject("车辆类型")?.optString("words")
                            val owner = wordsResult?.optJSONObject("所有人")?.optString("words")
                            val address = wordsResult?.optJSONObject("住址")?.optString("words")
                            val useCharacter =
                                wordsResult?.optJSONObject("使用性质")?.optString("words")
                            val modelName =
                                wordsResult?.optJSONObject("品牌型号")?.optString("words")
                            val vin = wordsResult?.optJSONObject("车辆识别代号")?.optString("words")
                            val engineNumber =
                                wordsResult?.optJSONObject("发动机号码")?.optString("words")
                            val registrationDate =
                                wordsResult?.optJSONObject("注册日期")?.optString("words")
                            val issueDate = wordsResult?.optJSONObject("发证日期")?.optString("words")
                            // The mass stays a string exactly as read, so any unit text is not
                            // stripped or converted.
                            val totalMass = wordsResult?.optJSONObject("总质量")?.optString("words")
                            val archiveNumber =
                                wordsResult?.optJSONObject("档案编号")?.optString("words")

                            onResult(
                                VehicleLicenseResult(
                                    plateNumber = licensePlate,
                                    vehicleType = vehicleType,
                                    owner = owner,
                                    address = address,
                                    useNature = useCharacter,
                                    model = modelName,
                                    vin = vin,
                                    engineNumber = engineNumber,
                                    registerDate = registrationDate,
                                    issueDate = issueDate,
                                    totalMass = totalMass,
                                    archiveNo =
                                        archiveNumber
                                )
                            )
                        } catch (e: Exception) {
                            // As with the driving licence, an exception thrown by the caller's
                            // callback inside the try also ends up here.
                            onResult(VehicleLicenseResult(errorMsg = "解析结果失败: ${e.message}"))
                        }
                    } else {
                        // A null reply gets the same fixed failure text as the other two readers.
                        onResult(VehicleLicenseResult(errorMsg = "识别失败"))
                    }
                }

                override fun onError(error: OCRError?) {
                    onResult(VehicleLicenseResult(errorMsg = error?.message ?: "识别出错"))
                }
            })
    }

}
