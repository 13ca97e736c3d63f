/*
 * Supplies CreationExtras for a view model tied to the host activity, and prefers the extras a
 * caller supplies.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 extrasProducer 的结果，否则使用宿主 Activity 默认的 CreationExtras
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The activity is looked up only when extrasProducer is null; requireActivity throws if the
     * fragment is not attached then.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
