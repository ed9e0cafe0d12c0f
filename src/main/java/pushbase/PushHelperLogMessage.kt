/*
 * Produces log text for the push helper's log calls. Each instance keeps a kind and builds its
 * fixed message only when invoke runs.
 */
package pushbase

import kotlin.jvm.functions.Function0

class PushHelperLogMessage(
    @JvmField val helper: PushBaseHelper,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0 to 5 each have their own text; any other kind, such as 6 from the permission-count
     * failure path, gets the final fallback.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> "PushBase_8.3.0_PushHelper createMoEngageChannels() : "
            1 -> "PushBase_8.3.0_PushHelper createMoEngageChannels() : "
            2 -> "PushBase_8.3.0_PushHelper handlePushPayload(): "
            3 -> "PushBase_8.3.0_PushHelper handlePushPayload() : "
            4 -> "PushBase_8.3.0_PushHelper handlePushPayload() : MoEngage SDK is not initialised, or initialised for a different environment."
            5 -> "PushBase_8.3.0_PushHelper updatePushPermissionRequestCount(): 1"
            else -> "PushBase_8.3.0_PushHelper updatePushPermissionRequestCount() : "
        }
}
