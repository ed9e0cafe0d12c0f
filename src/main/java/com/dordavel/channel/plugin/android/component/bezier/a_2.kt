package com.dordavel.channel.plugin.android.component.bezier

import com.dorravex.android.application.MainApplication
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * A callback whose [kind] picks its role; [target] is what it works on. Kind 29 receives the
 * Firebase messaging token fetched at start and stores it in the preferences of the application
 * [target]; a failed fetch is only logged, and the next start tries again.
 */
class a_2(@JvmField val target: Any?, @JvmField val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        when (kind) {
            29 -> {
                if (task.isSuccessful) {
                    (target as MainApplication).sharedPreferences.fcmToken = task.result
                } else {
                    Timber.w(task.exception, "Fetching the FCM token failed")
                }
            }
            else -> throw IllegalStateException("a_2 kind $kind has no completion role")
        }
    }
}
