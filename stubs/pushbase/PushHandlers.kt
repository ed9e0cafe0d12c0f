// Stand-ins for the MoEngage push SDK's action and click handlers and its per-instance controllers
// (the SDK can't be had): each handler works for one SDK instance, and PushInstanceProvider keeps
// one controller, with its message listener, per instance.
package pushbase

import com.moengage.pushbase.push.PushMessageListener
import sdkconfig.SdkInstance

class PushActionHandler(@JvmField val sdkInstance: SdkInstance)

class PushClickHandler(@JvmField val sdkInstance: SdkInstance)

/** An instance's push controller: the listener told of its messages. */
class PushController(@JvmField val messageListener: PushMessageListener)

object PushInstanceProvider {
    private val controllers = HashMap<SdkInstance, PushController>()

    /** The controller of [sdkInstance], made on first use with a default listener. */
    fun controllerFor(sdkInstance: SdkInstance): PushController = synchronized(controllers) {
        controllers.getOrPut(sdkInstance) { PushController(PushMessageListener().also { it.a = sdkInstance }) }
    }
}
