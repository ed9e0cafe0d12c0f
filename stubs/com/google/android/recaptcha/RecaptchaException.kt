// Stand-in for the reCAPTCHA Enterprise SDK's RecaptchaException (com.google.android.recaptcha),
// which Maven Central doesn't serve: a failure of the reCAPTCHA client.
package com.google.android.recaptcha

class RecaptchaException(message: String) : Exception(message)
