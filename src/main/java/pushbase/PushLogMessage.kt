/*
 * Supplies log text for push permission, channel setup, click logging and sync paths, picked by
 * kind and built only when invoke runs.
 */
package pushbase

import kotlin.jvm.functions.Function0

class PushLogMessage(
    source: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0 to 4 each select one message; every other kind gets the final generic sync text.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> "PushBase_8.3.0_PushHelper requestPushPermission() : Cannot request permission on devices below Android 13"
            1 -> "PushBase_8.3.0_PushHelper setUpNotificationChannels() : "
            2 -> "PushBase_8.3.0_PushProcessor logNotificationClicked() : SDK Disabled."
            3 -> "PushBase_8.3.0_PushProcessor logNotificationClicked() : "
            4 -> "PushBase_8.3.0_PushProcessor serverSyncIfRequired() : Sync APIs if required."
            else -> "PushBase_8.3.0_PushProcessor serverSyncIfRequired() : "
        }
}
