/*
 * Tests the real-name page for a fresh driver 2001. Photos are taken with text lines that
 * recognition reads, and the results are checked on screen, in the server's driverPapers row and
 * in its files. The first test saves a full record and reopens it. The second test meets the
 * submit checks in the order the page makes them: missing portrait side, unreadable photo, missing
 * emblem side, expired card.
 */
package com.lanvavik.tmsdriverside.external

import android.view.View
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat

/** Real-name verification: ID card photos read by OCR, checked, uploaded and saved; the saved record shown again. */
@RunWith(RobolectricTestRunner::class)
class RealNameVerificationTest {
    /**
     * Each test gets a fresh server in which driver 2001 has no real-name record.
     */
    private val server = startServer()

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /**
     * These portrait-side lines give the name and number that the page must show and save.
     */
    private val front = arrayOf("姓名 李四", "性别 男 民族 汉", "出生 1990年3月7日", "住址 北京市东城区示例路1号", "公民身份号码 110101199003071234")

    @Test
    fun recognisedIdCardIsSavedAndShownAgain() {
        val activity = server.openExternalMine().get()
        activity.click(R.id.ll_verification)
        assertTrue(activity.reaches(R.id.fragment_real_name_verification))
        activity.click(R.id.card_portrait)
        activity.takePhoto(*front)
        // The fields fill only after recognition, so the test waits up to 30000 ms for the number.
        assertTrue(idleUntil(30000) { activity.text(R.id.tv_id_number).isNotEmpty() })
        assertEquals("李四" to "110101199003071234", activity.text(R.id.tv_name) to activity.text(R.id.tv_id_number))
        activity.click(R.id.card_emblem)
        // The dotted dates in the photo show with dashes on screen: 2020.01.01 becomes 2020-01-01.
        activity.takePhoto("签发机关 北京市公安局东城分局", "有效期限 2020.01.01-2040.01.01")
        assertTrue(idleUntil(30000) { activity.text(R.id.tv_expiry_date).isNotEmpty() })
        assertEquals("2020-01-01" to "2040-01-01", activity.text(R.id.tv_issue_date) to activity.text(R.id.tv_expiry_date))

        activity.click(R.id.btn_submit)
        assertTrue(toasted("身份信息保存成功"))
        assertTrue(activity.reaches(R.id.fragment_main))
        val papers = server.table("driverPapers").single { it["driverId"] == 2001L }
        // idcardExpireDate is stored as epoch milliseconds; the expected value is parsed in the
        // JVM's default time zone.
        assertEquals(listOf("李四", "110101199003071234", SimpleDateFormat("yyyy-MM-dd").parse("2040-01-01")!!.time),
            listOf(papers["idcardName"], papers["idCode"], papers["idcardExpireDate"]))
        // The portrait photo is stored as a JPEG file under idcardFrontId.
        assertEquals("image/jpeg", server.files[papers["idcardFrontId"]]!!.type)
        assertTrue(idleUntil { activity.text(R.id.chip_verification_status) == "已实名" })

        // Reopening the page loads the saved name and dates back.
        activity.click(R.id.ll_verification)
        assertTrue(activity.reaches(R.id.fragment_real_name_verification))
        assertTrue(idleUntil { activity.text(R.id.tv_name) == "李四" })
        assertEquals("2020-01-01" to "2040-01-01", activity.text(R.id.tv_issue_date) to activity.text(R.id.tv_expiry_date))
    }

    @Test
    fun missingPhotosUnreadablePhotoAndExpiredCardAreRefused() {
        val activity = server.openExternalMine().get()
        activity.click(R.id.ll_verification)
        assertTrue(activity.reaches(R.id.fragment_real_name_verification))
        activity.click(R.id.btn_submit)
        assertTrue(toasted("请上传身份证人像面"))
        activity.click(R.id.card_portrait)
        // A photo with no text lines makes recognition fail, and its message is shown.
        activity.takePhoto()
        assertTrue(toasted("识别失败: no labelled fields found", 30000))
        activity.click(R.id.card_portrait)
        activity.takePhoto(*front)
        assertTrue(toasted("身份证正面识别成功", 30000))
        activity.click(R.id.btn_submit)
        assertTrue(toasted("请上传身份证国徽面"))
        activity.click(R.id.card_emblem)
        // This card's end date has passed; it is recognised but refused on submit.
        activity.takePhoto("签发机关 北京市公安局东城分局", "有效期限 2004.01.01-2024.01.01")
        assertTrue(toasted("身份证反面识别成功", 30000))
        activity.click(R.id.btn_submit)
        assertTrue(toasted("身份证已过期，请更新证件后再提交"))
        // firstOrNull covers the case where the driver has no papers row; in either case no idCode
        // is saved.
        assertEquals(null, server.table("driverPapers").firstOrNull { it["driverId"] == 2001L }?.get("idCode"))
    }
}
