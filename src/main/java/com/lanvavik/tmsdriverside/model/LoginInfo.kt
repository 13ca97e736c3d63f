/*
 * Groups observable userName, userPass and isRemember values, each created empty, that data
 * binding can read and update.
 */
package com.lanvavik.tmsdriverside.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

data class LoginInfo(
        val isRemember: ObservableBoolean = ObservableBoolean(),
        val userPass: ObservableField<String> = ObservableField(),
        val userName: ObservableField<String> = ObservableField()
)
