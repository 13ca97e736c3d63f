// Stand-in for UltimateBarX's statusBarOnly (not served): a transparent status bar with the config's text shade and fit.
package com.zackratos.ultimatebarx.ultimatebarx

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

/**
 * Only fitWindow and light exist here; UltimateBarX's config also sets a bar color, which this
 * stub always leaves transparent.
 */
class BarConfig {
    var fitWindow = true
    var light = false
}

fun FragmentActivity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    var flags = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    flags = if (config.light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    window.decorView.systemUiVisibility = flags
    findViewById<ViewGroup>(android.R.id.content)?.fitsSystemWindows = config.fitWindow
}
