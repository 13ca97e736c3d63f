package com.lanvavik.tmsdriverside

import androidx.startup.InitializationProvider
import com.lanvavik.tmsdriverside.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as Android does: the manifest's startup provider first (Robolectric creates providers
 * only on demand), then the launcher activity.
 */
fun launchApp(): ActivityController<MainActivity> {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lanvavik.tmsdriverside.androidx-startup")
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}
