/*
 * Applies each emitted chart data set to the detail screen. It copies the probe positions and PPM
 * flag from the view model into the binding and counts how many reading kinds are active to show
 * or hide the title and the series toggle. It then configures the list adapter and feeds it one
 * row per GPS timestamp, and finally redraws the chart. The view model's positions, PPM flag and
 * show type are read on every emission, so they must be current before chart data is emitted.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import android.view.View
import com.lanvavik.tmsdriverside.databinding.FragmentTemperatureAndHumidityDetailBinding
import com.lanvavik.tmsdriverside.model.TemparetureAndHumidityChartData
import com.lanvavik.tmsdriverside.model.TemperatureAndHumidityItem
import kotlinx.coroutines.flow.FlowCollector

internal class ChartDataCollector(
    private val binding: FragmentTemperatureAndHumidityDetailBinding,
    private val fragment: THDetailFragment,
    private val adapter: THDetailDataAdapter
) : FlowCollector<TemparetureAndHumidityChartData?> {

    override suspend fun emit(chartData: TemparetureAndHumidityChartData?) {
        binding.humPosition = fragment.tHDetailViewModel.humPosition.value
        binding.temPosition = fragment.tHDetailViewModel.temPosition.value
        binding.isShowPPM = fragment.tHDetailViewModel.isPPM.value
        binding.temparetureAndHumidityChartData = chartData
        // A position array counts as active when any entry is non-zero, and a null array counts as
        // inactive; for example, [0, 0, 2] is active.
        val hum1HasValue = binding.humPosition?.any { it != 0 } ?: false
        val temHasValue = binding.temPosition?.any { it != 0 } ?: false
        val hasPPMValue = binding.isShowPPM
        // Counts the active kinds; a null PPM flag does not count, because only true values are
        // counted.
        val hasTimes = listOf(
            hum1HasValue, temHasValue, hasPPMValue
        ).count {
            it == true
        }
        // The toggle is shown only when there is something to switch between; for example,
        // humidity plus PPM gives 2 and shows it, while a single kind shows just the title.
        binding.toggleGroup.visibility = if (hasTimes > 1) View.VISIBLE else View.GONE

        binding.llTitle.visibility = if (hasTimes > 0) View.VISIBLE else View.GONE
        // A null show type leaves the binding's earlier value in place.
        fragment.tHDetailViewModel.showType.value?.let {
            binding.showType = it
        }
        adapter.setConfig(
            fragment.tHDetailViewModel.humPosition.value,
            fragment.tHDetailViewModel.temPosition.value,
            fragment.tHDetailViewModel.isPPM.value
        )
        // The show type must be non-null here, because the !! throws otherwise.
        adapter.setShowType(fragment.tHDetailViewModel.showType.value!!)
        adapter.setList(ArrayList<TemperatureAndHumidityItem>().apply {
            // The row count follows gpsTime, and getOrNull turns missing or shorter series into
            // null fields instead of index errors. Null chart data or a null gpsTime yields an
            // empty list.
            chartData?.gpsTime?.forEachIndexed { index, s ->
                add(
                    TemperatureAndHumidityItem(
                        hum1 = chartData.hum1?.getOrNull(index),
                        hum2 = chartData.hum2?.getOrNull(index),
                        hum3 = chartData.hum3?.getOrNull(index),
                        hum4 = chartData.hum4?.getOrNull(index),
                        temperature1 = chartData.tmp1?.getOrNull(index),
                        temperature2 = chartData.tmp2?.getOrNull(index),
                        temperature3 = chartData.tmp3?.getOrNull(index),
                        temperature4 = chartData.tmp4?.getOrNull(index),
                        gpsTime = chartData.gpsTime.getOrNull(index),
                        ppm = chartData.ppm?.getOrNull(index),
                        location = chartData.locationList?.getOrNull(index)
                    )
                )
            }

        })
        // Runs last, after the binding and adapter hold the new data.
        THDetailFragment.drawChart(fragment, binding)
    }
}
