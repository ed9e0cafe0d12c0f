// Stand-in for the MoEngage SDK's entry class (com.moengage.core.MoEngage), which Maven Central
// doesn't serve. The app runs the SDK's start-up itself; it reads only the shared handler [a].
package com.moengage.core

import com.moengage.core.internal.initialisation.InitialisationHandler

class MoEngage {
    companion object {
        /** The handler whose lock the SDK's initialisation runs under. */
        @JvmField
        val a = InitialisationHandler()
    }
}
