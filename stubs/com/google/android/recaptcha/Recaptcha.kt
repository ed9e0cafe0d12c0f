// Stand-in for the reCAPTCHA Enterprise SDK's entry point (com.google.android.recaptcha.Recaptcha),
// which Maven Central doesn't serve. There is no reCAPTCHA service to reach here, so the client task
// fails with a RecaptchaException naming the site key, as the SDK's task does when it can't start.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Recaptcha {
    @JvmStatic
    fun getTasksClient(application: Application, siteKey: String): Task<RecaptchaTasksClient> =
        Tasks.forException(RecaptchaException("reCAPTCHA is not available for site key $siteKey"))
}
