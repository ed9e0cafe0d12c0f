// Stand-in for the reCAPTCHA Enterprise SDK's RecaptchaTasksClient, which Maven Central doesn't
// serve; callers only pass it on, so it has no members here.
package com.google.android.recaptcha

interface RecaptchaTasksClient
