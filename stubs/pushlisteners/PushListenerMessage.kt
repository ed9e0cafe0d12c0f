// Stand-in for the MoEngage push SDK's log messages of a PushMessageListener (the SDK can't be had):
// the text names the listener and the kind of message.
package pushlisteners

import com.moengage.pushbase.push.PushMessageListener

class PushListenerMessage(private val listener: PushMessageListener, private val kind: Int) : () -> String {
    override fun invoke(): String = "PushBase_8.3.0_PushMessageListener ${listener.javaClass.simpleName} : message $kind"
}
