// Stand-in, under its minified name, for the MoEngage push SDK's payload utilities (the SDK isn't
// served on Maven Central): N stamps a push payload with the time it was received (as the SDK's
// MOE_MSG_RECEIVED_TIME), unless it already has one.
package O0

import android.os.Bundle

object c_2 {
    @JvmStatic
    fun N(pushPayload: Bundle) {
        if (!pushPayload.containsKey("MOE_MSG_RECEIVED_TIME")) {
            pushPayload.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis())
        }
    }
}
