// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the messages answer; b tells whether a message is one to show (it has an id, so it was sent).
package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.Message

object MessagesRepo {
    @JvmStatic
    fun b(message: Message): Boolean = message.getId() != null
}
