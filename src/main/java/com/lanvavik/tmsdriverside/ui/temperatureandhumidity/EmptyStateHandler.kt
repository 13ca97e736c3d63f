/*
 * Swaps the data list's placeholder to match the loading state. While loading, the list shows a
 * loading layout. Once loading ends, it shows an empty layout only if there are no timestamps, and
 * otherwise it shows the real rows.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import android.view.LayoutInflater
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.EmptyLayoutBinding

internal class EmptyStateHandler(
    private val adapter: THDetailDataAdapter,
    private val fragment: THDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (!isLoading) {
            // The != false check treats null chart data or a null gpsTime the same as an empty
            // list.
            if (fragment.tHDetailViewModel.chartData.value?.gpsTime?.isEmpty() != false) {
                adapter.isUseEmpty = true
                val emptyLayout = EmptyLayoutBinding.inflate(
                    LayoutInflater.from(fragment.requireContext())
                )
                emptyLayout.type = 5
                adapter.setEmptyView(emptyLayout.root)
            } else {
                adapter.isUseEmpty = false
            }
        } else {
            adapter.isUseEmpty = true
            adapter.setEmptyView(R.layout.loading_layout)
        }
    }
}
