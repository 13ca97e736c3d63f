/*
 * Robolectric tests that drive the driver app's task list against a server started through
 * signedInServer, using the TaskHost helpers to open pages, read row waybill codes and wait on the
 * main looper. Each test signs in, opens the list on one tab and checks rows after each action:
 * paging and pull-to-refresh, the search dialog with its history chips, and the filter dialog with
 * date chips, a custom range and companies. Search and filter both open a dialog fragment under
 * the tag "indexSearch", so the private helpers wait for that tag to have a view before returning
 * its root. The filter's custom range goes through pickRange, which fills the date range picker's
 * text fields rather than its calendar.
 */
package com.lanvavik.tmsdriverside.index

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.idleUntil
import com.lanvavik.tmsdriverside.pull
import com.lanvavik.tmsdriverside.ui.index.CompanyAdapter
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The task list by tab, the search with its history, the date and company filter. */
@RunWith(RobolectricTestRunner::class)
class TaskListTest {

    /**
     * Closes the app and stops every server started through signedInServer, so each test begins
     * with no running activity or server.
     */
    @After
    fun stop() = stopServers()

    /**
     * The completed tab first shows 10 rows and loads the rest, 12 in all, only after the last row
     * is scrolled into view. A pull-to-refresh then starts over at one page of 10.
     */
    @Test
    fun listsTasksByTabPagesAndRefreshes() {
        val server = signedInServer()
        val activity = openTasks(0)
        val tabs = activity.requireViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("待执行", "执行中", "已完成"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("YD2026120001", "YD2026120002", "YD2026120003"), activity.page(0)!!.rows())

        tabs.getTabAt(2)!!.view.performClick()
        assertTrue(idleUntil { activity.page(2)?.rows()?.size == 10 })
        val completed = activity.page(2)!!
        completed.binding.rvDevices.scrollToPosition(completed.adapter().itemCount - 1)
        assertTrue(idleUntil { completed.rows().size == 12 })

        // The status is changed only on the server, so the list shows it only after the pull below
        // reloads the page.
        server.task("YD2026120004")["status"] = 50L
        completed.binding.rvDevices.scrollToPosition(0)
        // The condition never holds, so this just runs the main loop for the whole 300 ms and lets
        // the scroll back to the top settle before the pull.
        idleUntil(300) { false }
        pull(completed.binding.root as SwipeRefreshLayout)
        assertTrue(idleUntil { completed.rows().firstOrNull() == "YD2026120004" })
        assertEquals(10, completed.rows().size)
        assertFalse((completed.binding.root as SwipeRefreshLayout).isRefreshing)
    }

    /**
     * Opens the search dialog from the bar on the list and returns its root view once the fragment
     * tagged "indexSearch" has built it.
     */
    private fun MainActivity.search(): View {
        requireViewById<View>(R.id.index_search_view).performClick()
        assertTrue(idleUntil { shownDialog("indexSearch")?.view != null })
        return shownDialog("indexSearch")!!.requireView()
    }

    /**
     * History chip texts in the order the chip group holds them; the test expects the newest
     * search first.
     */
    private fun View.history() = requireViewById<ChipGroup>(R.id.chipgroup_history).children.map { (it as Chip).text.toString() }.toList()

    /**
     * Throws if no chip has this text, so a missing history entry fails the test here.
     */
    private fun View.chip(text: String) = requireViewById<ChipGroup>(R.id.chipgroup_history).children.first { (it as Chip).text == text } as Chip

    /**
     * Eight rows sit on tab 1 before any search; every later search narrows them, and clearing the
     * search at the end must bring all 8 back.
     */
    @Test
    fun searchesByWaybillCodeKeepingHistory() {
        signedInServer()
        val activity = openTasks(1)
        assertEquals(8, activity.page(1)!!.rows().size)
        var dialog = activity.search()
        val field = dialog.requireViewById<EditText>(R.id.search_view)
        // An empty field is searched first: the app only shows a toast, and the dialog and list
        // stay as they were.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", toast())
        field.setText("0005")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A search closes the dialog, lists only the matching waybill and puts the query into the
        // search bar.
        assertTrue(idleUntil { activity.shownDialog("indexSearch") == null && activity.page(1)!!.rows() == listOf("YD2026120005") })
        assertEquals("0005", activity.requireViewById<TextView>(R.id.index_search_view).text.toString())

        dialog = activity.search()
        dialog.requireViewById<EditText>(R.id.search_view).setText("0007")
        dialog.requireViewById<EditText>(R.id.search_view).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { activity.page(1)!!.rows() == listOf("YD2026120007") })
        dialog = activity.search()
        // After "0005" and then "0007" the history reads newest first.
        assertTrue(idleUntil { dialog.history() == listOf("0007", "0005") })
        dialog.chip("0005").performClick()
        // Tapping a history chip runs that search again, and the order stays "0007", "0005" when
        // the dialog is reopened.
        assertTrue(idleUntil { activity.shownDialog("indexSearch") == null && activity.page(1)!!.rows() == listOf("YD2026120005") })

        dialog = activity.search()
        assertTrue(idleUntil { dialog.history() == listOf("0007", "0005") })
        // The close icon removes one entry, and the clear icon below removes all of them.
        dialog.chip("0007").performCloseIconClick()
        assertTrue(idleUntil { dialog.history() == listOf("0005") })
        dialog.tap(R.id.siv_clear_history)
        assertTrue(idleUntil { dialog.history().isEmpty() })
        // The dialog is dismissed by hand so the clear-search icon on the list page can be tapped.
        activity.shownDialog("indexSearch")!!.dismiss()

        activity.tap(R.id.siv_index_search)
        assertTrue(idleUntil { activity.page(1)!!.rows().size == 8 })
        assertEquals("", activity.requireViewById<TextView>(R.id.index_search_view).text.toString())
    }

    /**
     * The filter dialog is found under the same "indexSearch" tag as the search dialog.
     */
    private fun MainActivity.filter(): View {
        requireViewById<View>(R.id.aib_filter).performClick()
        assertTrue(idleUntil { shownDialog("indexSearch")?.view != null })
        return shownDialog("indexSearch")!!.requireView()
    }

    private fun View.companies() = requireViewById<RecyclerView>(R.id.rv_companys).adapter as CompanyAdapter

    /** Types a range into the date range picker's text fields and confirms it. */
    private fun MainActivity.pickRange(from: Calendar, to: Calendar) {
        // Switches the picker to text input, types both ends and confirms, letting the main loop
        // run 300 ms after each step. The ends are written as MM/dd/yyyy with a US locale and the
        // UTC zone.
        assertTrue(idleUntil { shownDialog("dateRangePicker")?.dialog?.isShowing == true })
        val picker = shownDialog("dateRangePicker")!!.dialog!!
        picker.findViewById<View>(R.id.mtrl_picker_header_toggle)!!.performClick()
        idleUntil(300) { false }
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        picker.findViewById<EditText>(R.id.mtrl_picker_edit_text_range_start)!!.setText(format.format(from.time))
        picker.findViewById<EditText>(R.id.mtrl_picker_edit_text_range_end)!!.setText(format.format(to.time))
        idleUntil(300) { false }
        picker.findViewById<View>(R.id.confirm_button)!!.performClick()
        idleUntil(300) { false }
    }

    /**
     * Now shifted by whole days; for example day(-20) to day(20) spans 40 days.
     */
    private fun day(offset: Int) = Calendar.getInstance().apply { add(Calendar.DATE, offset) }

    /**
     * The filter icon shows ic_filtered while any filter is applied and goes back to ic_filter
     * after a reset.
     */
    @Test
    fun filtersByDateChipsCustomRangeAndCompanies() {
        signedInServer()
        val activity = openTasks(0)
        val filterIcon = activity.requireViewById<ImageView>(R.id.aib_filter)
        assertEquals(R.drawable.ic_filter, shadowOf(filterIcon.drawable).createdFromResId)

        var filter = activity.filter()
        assertTrue(idleUntil { filter.companies().data.map { it.clientCompany } == listOf("华东物流有限公司", "江南货运有限公司") })
        filter.tap(R.id.chip_the_next_seven_days)
        filter.tap(R.id.mbtn_filter)
        assertTrue(idleUntil { activity.page(0)!!.rows() == listOf("YD2026120003", "YD2026120012") })
        assertEquals(R.drawable.ic_filtered, shadowOf(filterIcon.drawable).createdFromResId)

        filter = activity.filter()
        // The checked date chip is kept when the dialog opens again.
        assertTrue(filter.requireViewById<Chip>(R.id.chip_the_next_seven_days).isChecked)
        assertTrue(idleUntil { filter.companies().data.size == 2 })
        // Tapping the second company of the two narrows the next-seven-days result to YD2026120012
        // alone.
        filter.requireViewById<RecyclerView>(R.id.rv_companys).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.tap(R.id.mbtn_filter)
        assertTrue(idleUntil { activity.page(0)!!.rows() == listOf("YD2026120012") })

        filter = activity.filter()
        filter.tap(R.id.chip_custom)
        // A range of 40 days (-20 to +20) is refused with a toast about the 30-day limit.
        activity.pickRange(day(-20), day(20))
        assertEquals("选中的时间间隔不能超过30天", toast())
        filter.tap(R.id.chip_custom)
        activity.pickRange(day(1), day(3))
        val custom = filter.requireViewById<Chip>(R.id.chip_custom)
        val ymd = SimpleDateFormat("yyyy-MM-dd")
        // A range that is accepted is written on the custom chip as "yyyy-MM-dd ~ yyyy-MM-dd" in
        // the default zone, and that chip stays checked.
        assertEquals("${ymd.format(day(1).time)} ~ ${ymd.format(day(3).time)}", custom.text.toString())
        assertTrue(custom.isChecked)
        filter.tap(R.id.mbtn_filter)
        assertTrue(idleUntil { activity.page(0)!!.rows().isEmpty() })

        filter = activity.filter()
        // The reset is a toolbar menu action. After it is applied, the three unfiltered rows of
        // tab 0 are back.
        filter.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_reset, 0)
        filter.tap(R.id.mbtn_filter)
        assertTrue(idleUntil { activity.page(0)!!.rows() == listOf("YD2026120001", "YD2026120002", "YD2026120003") })
        assertEquals(R.drawable.ic_filter, shadowOf(filterIcon.drawable).createdFromResId)
    }
}
