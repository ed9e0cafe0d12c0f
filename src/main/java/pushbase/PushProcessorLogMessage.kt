/*
 * Supplies notification-click log text: kind 0 gives the disabled message, and any other kind
 * gives the generic prefix.
 */
package pushbase

import Bb.v_2

import kotlin.jvm.functions.Function0

class PushProcessorLogMessage(
    @JvmField val processor: v_2,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any =
        when (kind) {
            0 -> "PushBase_8.3.0_PushProcessor logNotificationClicked() : SDK Disabled."
            else -> "PushBase_8.3.0_PushProcessor logNotificationClicked() : "
        }
}
