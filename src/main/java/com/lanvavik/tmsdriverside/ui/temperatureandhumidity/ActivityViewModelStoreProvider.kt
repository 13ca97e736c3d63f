/*
 * Hands out the hosting activity's ViewModelStore so fragments share activity-scoped view models;
 * throws when detached.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
