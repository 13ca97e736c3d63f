/*
 * Supplies ViewModel creation extras, using the caller's producer when one is given and otherwise
 * the hosting activity's defaults; requireActivity throws if the fragment is detached.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
