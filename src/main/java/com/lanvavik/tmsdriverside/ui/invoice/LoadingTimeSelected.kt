/*
 * Applies a picked departure time to the fragment's stored calendar, then to the view model, then
 * to the displayed text.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import java.util.Calendar

/**
 * 发车时间选中回调
 */
internal class LoadingTimeSelected(
    private val fragment: InvoiceWaybillDetailFragment
) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        fragment.loadingTimeCalendar = calendar
        fragment.viewModel.setLoadingTime(calendar)
        fragment.binding.tvDepartureTime.text = fragment.dateTimeFormat.format(calendar.time)
    }
}
