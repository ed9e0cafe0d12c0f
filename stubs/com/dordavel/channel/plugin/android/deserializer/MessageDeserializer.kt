// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the message deserializer's step that attaches a support-bot button to its message.
package com.dordavel.channel.plugin.android.deserializer

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.SupportBotButton

object MessageDeserializer {
    @JvmStatic
    fun attachButton(message: Message, button: SupportBotButton): Message {
        message.buttons.add(button)
        return message
    }
}
