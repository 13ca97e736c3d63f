/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared across
 * that activity's fragments.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 提供宿主 Activity 的 ViewModelStore
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
