/*
 * Named option with a changeable type and enable flag, enabled by default.
 */
package com.lanvavik.tmsdriverside.model

class OptionBean(
    val name: String?,
    var type: Int?,
    var enable: Boolean = true
)
