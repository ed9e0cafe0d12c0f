// Stand-in for the MoEngage SDK's InitialisationHandler, which Maven Central doesn't serve; the app
// holds only its lock.
package com.moengage.core.internal.initialisation

class InitialisationHandler {
    @JvmField
    val lock = Any()
}
