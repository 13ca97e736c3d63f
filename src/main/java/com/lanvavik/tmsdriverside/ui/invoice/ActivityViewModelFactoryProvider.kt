/*
 * Hands out the host activity's default view model factory, looked up on each call.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 提供宿主 Activity 默认的 ViewModelProvider.Factory
 */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws through requireActivity if the fragment is detached when called.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
