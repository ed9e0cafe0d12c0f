// Stand-in for the Facebook SDK's CodelessManager.getCurrentDeviceSessionID(): one random id for the
// running app's device session.
package session

import java.util.UUID

object DeviceSessions {
    private val id: String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun deviceSessionId(): String = id
}
