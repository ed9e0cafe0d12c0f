/*
 * Gives a Core_Properties log prefix: messageId 0 names addAttribute, and any other value names
 * processObjectAttribute.
 */
package app.properties

import app.events.EventProperties

class PropertiesLogMessage(
    val properties: EventProperties,
    val messageId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (messageId) {
            0 -> return "Core_Properties addAttribute() : "
            else -> return "Core_Properties processObjectAttribute() : "
        }
    }

}
