// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package io.channel.plugin.android.presentation.common.message.view

import android.view.View
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem

/** The chat's message list: a tap on a content item goes to [onContentClick]. */
class ChatView(private val onContentClick: (BaseMessageContentItem) -> Unit) {
    companion object {
        @JvmStatic
        fun a(content: BaseMessageContentItem, view: ChatView, clicked: View?) = view.onContentClick(content)
    }
}
