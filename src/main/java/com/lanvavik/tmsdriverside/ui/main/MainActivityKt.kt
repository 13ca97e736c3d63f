/*
 * Holds one global, nullable, reassignable receiver reference; JvmName fixes its Java class name.
 */
@file:JvmName("MainActivityKt")

package com.lanvavik.tmsdriverside.ui.main

var mMessageReceiver: MainActivity.MessageReceiver? = null
