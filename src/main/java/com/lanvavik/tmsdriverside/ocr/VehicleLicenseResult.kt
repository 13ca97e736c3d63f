package com.lanvavik.tmsdriverside.ocr

/**
 * OCR 识别结果实体（通用字段）
 */
data class VehicleLicenseResult(
        val plateNumber:   String? = null,
        val vehicleType:   String? = null,
        val owner:         String? = null,
        val address:       String? = null,
        val useNature:     String? = null,
        val model:         String? = null,
        val vin:           String? = null,
        val engineNumber:  String? = null,
        val registerDate:  String? = null,
        val issueDate:     String? = null,
        val totalMass:     String? = null,
        val archiveNo:     String? = null,
        val errorMsg:      String? = null
)
