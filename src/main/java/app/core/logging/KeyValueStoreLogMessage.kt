/*
 * Returns a fixed log prefix for a key-value store operation chosen by caseIndex: 0 is get, 1 is
 * insert, 2 is put and anything else is update.
 */
package app.core.logging

import app.shared.KeyValueStore

class KeyValueStoreLogMessage(val store: KeyValueStore, val caseIndex: Int) : () -> Any {

    override fun invoke(): Any =
        when (caseIndex) {
            0 -> "Core_KeyValueStore get() : "
            1 -> "Core_KeyValueStore insert() : "
            2 -> "Core_KeyValueStore put() : "
            else -> "Core_KeyValueStore update() : "
        }
}
