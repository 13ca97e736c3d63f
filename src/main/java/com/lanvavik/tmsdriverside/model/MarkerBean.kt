/*
 * Pairs an optional type and time string with a float array.
 */
package com.lanvavik.tmsdriverside.model

data class MarkerBean(
        val type: Int?,
        val value: FloatArray,
        val time: String?)
