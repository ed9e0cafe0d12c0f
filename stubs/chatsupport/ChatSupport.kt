// Stand-in for the LiveChat SDK's entry point, under the name the app uses; the SDK isn't served on
// Maven Central. Holds the configuration set at start; null while LiveChat is off.
package chatsupport

import livechat.ChatConfig

object ChatSupport {
    @JvmStatic
    @Volatile
    var config: ChatConfig? = null
}
