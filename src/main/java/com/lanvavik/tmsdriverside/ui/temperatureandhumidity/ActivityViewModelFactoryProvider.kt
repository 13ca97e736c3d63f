/*
 * Returns the hosting activity's default ViewModel factory, so view models are built as that
 * activity would; throws when detached.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
