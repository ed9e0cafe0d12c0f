/*
 * Builds a log message lazily for device-attribute tracking, with the text chosen by kind: 0 means
 * already sent, 1 means about to be sent, and any other value gives the bare prefix.
 */
package device

import pushbase.RedirectionHandler

class DeviceAttributeMessage(
    private val handler: RedirectionHandler,
    private val kind: Int,
) : Function0<String> {
    override fun invoke(): String =
        when (kind) {
            0 -> "Core_DeviceAttributeHandler trackDeviceAttribute() : Device attribute already sent once will not be sent again."
            1 -> "Core_DeviceAttributeHandler trackDeviceAttribute() : Device attribute will be sent to server"
            else -> "Core_DeviceAttributeHandler trackDeviceAttribute() : "
        }
}
