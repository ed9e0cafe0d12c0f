// Stand-in for one of the MoEngage SDK's initialisation log lines, under the name the app uses; the
// SDK isn't served on Maven Central. [kind] picks the line.
package sdkcore

import com.moengage.core.internal.initialisation.InitialisationHandler

class InitMessage(val handler: InitialisationHandler, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        1 -> "Core_MoEngage initialiseSdk(): initialisation started"
        2 -> "Core_MoEngage initialiseSdk(): initialisation queued"
        3 -> "Core_MoEngage initialiseSdk(): initialisation failed"
        else -> "Core_MoEngage initialiseSdk()"
    }
}
