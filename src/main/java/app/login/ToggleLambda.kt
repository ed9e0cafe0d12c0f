/*
 * Records the notifications choice, true only for index 0, and marks it as managed before running
 * the completion callback.
 */
package app.login

import basket.row.ActionCallback
import config.VennSharedPreferences

class ToggleLambda
    (private val index: Int, private val preferences: VennSharedPreferences, private val onComplete: ActionCallback) : () -> Unit {
    override fun invoke() {
        preferences.setNotifications(index == 0)
        preferences.setNotificationsManaged()
        onComplete.invoke()
    }
}
