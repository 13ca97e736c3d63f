/*
 * Outcome of a check; only the Invalid case carries a message.
 */
package com.lanvavik.tmsdriverside.ui.login

sealed class ValidationResult {
    object Valid : ValidationResult()
    data class Invalid(val message: String) : ValidationResult()
}
