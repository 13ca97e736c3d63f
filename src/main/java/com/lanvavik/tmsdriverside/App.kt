/*
 * Application class annotated for Hilt, so dependency injection is set up when the app starts.
 */
package com.lanvavik.tmsdriverside

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App: Hilt_App()
