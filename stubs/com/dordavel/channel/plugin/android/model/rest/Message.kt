// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// a chat message, with the support-bot buttons attached to it.
package com.dordavel.channel.plugin.android.model.rest

class Message {
    val buttons: MutableList<SupportBotButton> = mutableListOf()

    /** The message's id, given once it was sent. */
    var sentId: String? = null

    fun getId(): String? = sentId
}
