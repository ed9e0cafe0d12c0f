package validation

import extensions.BorderExtensions

/** Whether this is a well-formed email address (as the sign-up form checks it). */
fun String?.isValidEmail(): Boolean = BorderExtensions.isValidEmail(this)
