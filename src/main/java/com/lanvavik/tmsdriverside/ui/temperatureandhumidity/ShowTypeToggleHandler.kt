/*
 * Mirrors a show-type value onto the detail screen's toggle group by checking one button: 0
 * selects temperature, 1 selects humidity, and any other value, null included, selects PPM.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentTemperatureAndHumidityDetailBinding

internal class ShowTypeToggleHandler(
    private val binding: FragmentTemperatureAndHumidityDetailBinding
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (value == null || value != 0) {
            if (value == null || value != 1) {
                binding.toggleGroup.check(R.id.btn_show_ppm)
            } else {
                binding.toggleGroup.check(R.id.btn_show_humidity)
            }
        } else {
            binding.toggleGroup.check(R.id.btn_show_temperature)
        }
    }
}
