// Stand-in for Firebase Auth's obfuscated internal zzbu (Firebase Auth isn't on the class path): the
// factory of the reCAPTCHA tasks client for an application and site key.
package com.google.firebase.auth.internal

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaTasksClient

interface zzbu {
    fun zza(application: Application, siteKey: String): Task<RecaptchaTasksClient>
}
