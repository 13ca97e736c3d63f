package com.lanvavik.tmsdriverside.index

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.destinationId
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.launchApp
import com.lanvavik.tmsdriverside.signInInternal
import com.lanvavik.tmsdriverside.startServer
import com.lanvavik.tmsdriverside.databinding.FragmentTaskDetailBinding
import com.lanvavik.tmsdriverside.ui.index.RouteListAdapter
import com.lanvavik.tmsdriverside.ui.index.TaskListAdapter
import com.lanvavik.tmsdriverside.ui.index.TaskListFragment
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import com.lanvavik.tmsdriverside.visibleTexts
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tmsserver.TmsServer

private val running = mutableListOf<TmsServer>()

/** The stand-in server with zhangsan signed in. */
fun signedInServer(): TmsServer = startServer().apply { signInInternal(); running += this }

/** Stops the servers the test started. */
fun stopServers() {
    closeApps()
    running.forEach { it.stop() }
    running.clear()
}

/** Starts the app and opens the task list on [tab] from the home page, as the driver does. */
fun openTasks(tab: Int = 0): MainActivity {
    val activity = launchApp().get()
    assertTrue(idleUntil { activity.destinationId() == R.id.fragment_main })
    activity.requireViewById<View>(listOf(R.id.ll_pending, R.id.ll_executing, R.id.ll_completed)[tab]).performClick()
    assertTrue(idleUntil { activity.destinationId() == R.id.fragment_index && activity.page(tab)?.rows()?.isNotEmpty() == true })
    return activity
}

/** The fragment the nav host shows. */
fun MainActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** A dialog fragment shown over the screens under [tag]. */
fun MainActivity.shownDialog(tag: String) = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
    .findFragmentByTag(tag)?.takeIf { it.isAdded } as DialogFragment?

/** The task list page of [tab] (ViewPager2 tags its pages "f<position>"). */
fun MainActivity.page(tab: Int) = runCatching { screen().childFragmentManager.findFragmentByTag("f$tab") as TaskListFragment? }.getOrNull()

fun TaskListFragment.adapter() = binding.rvDevices.adapter as TaskListAdapter

/** Waybill codes of the rows the page lists. */
fun TaskListFragment.rows(): List<String?> = adapter().data.map { it.waybillCode }

/** Taps the child view [id] of the row for [code], scrolling it into view first. */
fun TaskListFragment.tapRow(code: String, id: Int? = null) {
    val position = rows().indexOf(code)
    binding.rvDevices.scrollToPosition(position)
    assertTrue(idleUntil { binding.rvDevices.findViewHolderForAdapterPosition(position) != null })
    val row = binding.rvDevices.findViewHolderForAdapterPosition(position)!!.itemView
    (if (id == null) row else row.requireViewById<View>(id)).performClick()
}

/** Taps the view [id] under this one and lets the app run as it would before the next tap. */
fun View.tap(id: Int) {
    requireViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun MainActivity.tap(id: Int) = window.decorView.tap(id)

/** Opens the detail of [code] from its row on the list of [tab] (or from the row's view [id]). */
fun MainActivity.openDetail(tab: Int, code: String, id: Int? = null) {
    page(tab)!!.tapRow(code, id)
    waitFor(R.id.fragment_task_detail)
    assertTrue(idleUntil { bound<FragmentTaskDetailBinding>().taskData?.waybillCode == code && dialog() == null })
}

/** Taps the route [name] on the shown task detail. */
fun MainActivity.openRoute(name: String) {
    val routes = bound<FragmentTaskDetailBinding>().rvInfo
    assertTrue(idleUntil { (routes.adapter as RouteListAdapter).data.any { it?.pointName == name } })
    val position = (routes.adapter as RouteListAdapter).data.indexOfFirst { it?.pointName == name }
    routes.scrollToPosition(position)
    assertTrue(idleUntil { routes.findViewHolderForAdapterPosition(position) != null })
    routes.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The data binding of the shown screen. */
fun <T : ViewDataBinding> MainActivity.bound(): T = DataBindingUtil.getBinding(screen().requireView())!!

/** Goes back as the system back key does. */
fun MainActivity.back() {
    onBackPressedDispatcher.onBackPressed()
    shadowOf(Looper.getMainLooper()).idle()
}

fun MainActivity.waitFor(destination: Int) = assertTrue(idleUntil { destinationId() == destination })

fun MainActivity.texts() = visibleTexts(window.decorView)

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** The alert or bottom sheet the app shows on top, if any. */
fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && (it is AlertDialog || it is BottomSheetDialog) }

/** The message line of the app's dialogs and sheets. */
fun Dialog.message() = findViewById<TextView>(R.id.tv_message)!!.text.toString()

/** Clicks [id] in the dialog on top. */
fun Dialog.tap(id: Int) = findViewById<View>(id)!!.performClick()

fun TmsServer.task(code: String) = table("tasks").first { it["waybillCode"] == code }

fun TmsServer.order(code: String) = table("orders").first { it["orderCode"] == code }

/** Answers the app's last permission request with a refusal, as the user does in the system dialog. */
fun MainActivity.denyPermissions() {
    val request = shadowOf(this).lastRequestedPermission
    onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    shadowOf(Looper.getMainLooper()).idle()
}

/** Grants location and makes the device's last fix [lat], [lon] (at [address]). */
fun placeDevice(lat: Double, lon: Double, address: String = "上海市测试路1号") {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = app.getSystemService(LocationManager::class.java)
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lon; time = System.currentTimeMillis(); extras = bundleOf("address" to address)
    })
}
