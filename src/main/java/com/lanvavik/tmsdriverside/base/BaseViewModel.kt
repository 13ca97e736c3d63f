/*
 * Common parent for the app's view models, adding no members to ViewModel.
 */
package com.lanvavik.tmsdriverside.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
