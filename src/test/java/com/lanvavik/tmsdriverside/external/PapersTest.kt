/*
 * Drives the external driver's papers pages end to end against a server that each test starts and
 * then stops after closing the app. Each test opens the mine page and taps a card. It then takes
 * photos whose text lines are what recognition reads, waits for toasts, and checks the screen, the
 * server's driverPapers rows and its files. The licence tests need a real-name record first, which
 * givePapers(2001, upTo = 1) puts on the server. The last test logs in with the phone number of a
 * driver already shown as authorized.
 */
package com.lanvavik.tmsdriverside.external

import android.view.View
import android.widget.EditText
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.startServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Driving licence (OCR of both pages, checked against the real-name ID) and qualification certificate; read-only once authorized. */
@RunWith(RobolectricTestRunner::class)
class PapersTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh server with its own
     * tables and files.
     */
    private val server = startServer()

    /**
     * Runs after every test, passed or failed, closing the app before the server goes away.
     */
    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /**
     * The number and name here match the real-name record; the second test shows that a main page
     * with another number and name is refused as not matching it.
     */
    private val licenceFront = arrayOf("证号 110101199003071234", "姓名 李四 性别 男 国籍 中国", "准驾车型 A2", "有效期限 2020-01-01至2030-01-01")
    /**
     * This sub page carries the same number and name as the main page; a sub page with another
     * number is refused in the second test.
     */
    private val licenceBack = arrayOf("证号 110101199003071234", "姓名 李四", "档案编号 110100123456")

    @Test
    fun recognisedDrivingLicenceIsSubmitted() {
        // The real-name step is given before the page opens, so the licence card is not blocked by
        // the real-name check.
        server.givePapers(2001, upTo = 1)
        val activity = server.openExternalMine().get()
        // Waits for the loaded status, because the second test shows that an unverified driver
        // tapping the licence card is sent to the real-name page instead.
        assertTrue(idleUntil { activity.text(R.id.chip_verification_status) == "已实名" })
        activity.click(R.id.card_driver_license)
        assertTrue(activity.reaches(R.id.fragment_driver_license))
        activity.click(R.id.card_main_side)
        activity.takePhoto(*licenceFront)
        // Recognition gets an explicit 30000 ms wait; toasts that follow a tap alone use the
        // helper's default wait.
        assertTrue(toasted("驾驶证识别成功", 30000))
        // The validity line "2020-01-01至2030-01-01" is split at 至 into the from field 2020-01-01
        // and the until field 2030-01-01.
        assertEquals(listOf("李四", "110101199003071234", "A2", "2020-01-01", "2030-01-01"),
            listOf(R.id.tv_name, R.id.tv_license_no, R.id.tv_vehicle_type, R.id.tv_valid_from, R.id.tv_valid_until).map(activity::text))
        activity.click(R.id.card_sub_side)
        activity.takePhoto(*licenceBack)
        assertTrue(toasted("驾驶证副页识别成功", 30000))
        activity.click(R.id.btn_submit)
        assertTrue(toasted("提交成功"))
        assertTrue(activity.reaches(R.id.fragment_main))
        // single fails on zero or several rows, so submitting must fill the one existing row for
        // driver 2001.
        val papers = server.table("driverPapers").single { it["driverId"] == 2001L }
        assertEquals(listOf("110101199003071234", "A2", "2020-01-01", "2030-01-01"),
            listOf("driverLicenseNo", "drivingType", "driverLicenseBeginTime", "driverLicenseEndTime").map { papers[it] })
        // The sub page photo is uploaded and its file id is kept in driverLicenseSubId.
        assertTrue(server.files.containsKey(papers["driverLicenseSubId"]))
        // The mine page shows the licence as uploaded only after it has reloaded from the server,
        // hence the wait.
        assertTrue(idleUntil { activity.text(R.id.tv_license_status) == "已上传" })
    }

    @Test
    fun licenceNeedsRealNameAndMatchingPages() {
        // There is no givePapers call yet, so the driver has no real name when the licence card is
        // tapped.
        val activity = server.openExternalMine().get()
        activity.click(R.id.card_driver_license)
        assertTrue(toasted("请先完成实名认证"))
        assertTrue(activity.reaches(R.id.fragment_real_name_verification))
        // The real name is given while the real-name page is open, so going back must reload the
        // status on the mine page.
        server.givePapers(2001, upTo = 1)
        activity.onBackPressedDispatcher.onBackPressed()
        // The chip is looked up first, so the wait keeps polling while the mine page is still
        // being rebuilt after going back.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.chip_verification_status) != null && activity.text(R.id.chip_verification_status) == "已实名" })
        activity.click(R.id.card_driver_license)
        assertTrue(activity.reaches(R.id.fragment_driver_license))

        // A sub page taken before any main page is refused.
        activity.click(R.id.card_sub_side)
        activity.takePhoto(*licenceBack)
        assertTrue(toasted("请先上传驾驶证主页"))
        activity.click(R.id.card_main_side)
        // This main page has another number and name than the real-name record, so it is refused
        // and the number field stays empty.
        activity.takePhoto("证号 110101198801019999", "姓名 王五", "准驾车型 B2", "有效期限 2020-01-01至2030-01-01")
        assertTrue(toasted("实名认证信息不一致请确认", 30000))
        assertEquals("", activity.text(R.id.tv_license_no))
        activity.click(R.id.card_main_side)
        activity.takePhoto(*licenceFront)
        assertTrue(toasted("驾驶证识别成功", 30000))
        activity.click(R.id.card_sub_side)
        // The number on this sub page differs from the accepted main page's number, so it is
        // refused as the wrong sub page.
        activity.takePhoto("证号 110101198801019999", "姓名 王五", "档案编号 110100999999")
        assertTrue(toasted("请上传正确的驾驶证副页", 30000))
        // With no accepted sub page, submit asks for one and nothing is saved.
        activity.click(R.id.btn_submit)
        assertTrue(toasted("请上传驾驶证副页"))
        // The row exists from givePapers, but its licence number was never written.
        assertEquals(null, server.table("driverPapers").single { it["driverId"] == 2001L }["driverLicenseNo"])
    }

    @Test
    fun qualificationCertificateIsCheckedSavedAndShownAgain() {
        val activity = server.openExternalMine().get()
        activity.click(R.id.card_qualification)
        assertTrue(activity.reaches(R.id.fragment_qualification_certificate))
        // Submit checks run in order: the number first, then the photo.
        activity.click(R.id.btn_submit)
        assertTrue(toasted("请输入从业资格证号"))
        activity.requireViewById<EditText>(R.id.et_qualification_no).setText("Q2024001")
        activity.click(R.id.btn_submit)
        assertTrue(toasted("请先上传从业资格证照片"))
        activity.click(R.id.card_photo)
        // No recognition toast is awaited here; the delete icon shows once the photo is set.
        activity.takePhoto("从业资格证 Q2024001")
        assertTrue(idleUntil { activity.requireViewById<View>(R.id.iv_delete_photo).isShown })
        activity.click(R.id.btn_submit)
        assertTrue(toasted("提交成功"))
        assertTrue(activity.reaches(R.id.fragment_main))
        val papers = server.table("driverPapers").single { it["driverId"] == 2001L }
        assertEquals("Q2024001", papers["qualificationCode"])
        // The qualification photo is stored as a JPEG file under the id saved in qualificationId.
        assertEquals("image/jpeg", server.files[papers["qualificationId"]]!!.type)
        assertTrue(idleUntil { activity.text(R.id.tv_qualification_status) == "已上传" })

        // Reopening the page loads the saved number back into the field.
        activity.click(R.id.card_qualification)
        assertTrue(activity.reaches(R.id.fragment_qualification_certificate))
        assertTrue(idleUntil { activity.text(R.id.et_qualification_no) == "Q2024001" })
    }

    @Test
    fun authorizedDriverSeesPapersReadOnly() {
        // This phone number belongs to a driver whose chip reads 已授权 (authorized).
        val activity = server.openExternalMine("13800000002").get()
        assertTrue(idleUntil { activity.text(R.id.chip_authorization_status) == "已授权" })
        // Each triple gives the card to tap, the page it must open, and the field that must show
        // the saved number.
        val pages = listOf(Triple(R.id.ll_verification, R.id.fragment_real_name_verification, R.id.tv_id_number),
            Triple(R.id.card_driver_license, R.id.fragment_driver_license, R.id.tv_license_no),
            Triple(R.id.card_qualification, R.id.fragment_qualification_certificate, R.id.et_qualification_no))
        for ((entry, page, number) in pages) {
            activity.click(entry)
            assertTrue(activity.reaches(page))
            // All three pages show the same number, including the qualification field.
            assertTrue(idleUntil { activity.text(number) == "110101199003071234" })
            // Once authorized, every page hides its submit button.
            assertFalse(activity.requireViewById<View>(R.id.btn_submit).isShown)
            // Back must land on fragment_main before the next card is tapped.
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.reaches(R.id.fragment_main))
        }
    }
}
