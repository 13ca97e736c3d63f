/*
 * Applies a picked unloading time to the fragment's stored calendar, then to the view model, then
 * to the displayed text.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import java.util.Calendar

/**
 * 卸车时间选中回调
 */
internal class UnloadingTimeSelected(
    private val fragment: InvoiceWaybillDetailFragment
) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        fragment.unloadingTimeCalendar = calendar
        fragment.viewModel.setUnloadingTime(calendar)
        fragment.binding.tvUnloadingTime.text = fragment.dateTimeFormat.format(calendar.time)
    }
}
