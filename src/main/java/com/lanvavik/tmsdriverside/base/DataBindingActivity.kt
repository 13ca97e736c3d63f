/*
 * Base activity that lets subclasses lazily inflate a data-binding layout as their content view.
 */
package com.lanvavik.tmsdriverside.base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class DataBindingActivity : AppCompatActivity() {

    protected inline fun<reified T: ViewDataBinding>
            /**
             * Inflation and setContentView happen on the first read, so read it in or after
             * onCreate.
             */
            binding(@LayoutRes resId: Int) = lazy { DataBindingUtil.setContentView<T>(this, resId) }

}
