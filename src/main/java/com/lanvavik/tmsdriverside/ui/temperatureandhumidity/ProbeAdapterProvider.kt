/*
 * Creates a new, empty option adapter with the item_option row layout on every call.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import com.lanvavik.tmsdriverside.R

internal class ProbeAdapterProvider : () -> OptionAdapter {
    override fun invoke(): OptionAdapter {
        return OptionAdapter(R.layout.item_option, mutableListOf())
    }
}
