// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.view.View
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener

/** The row of a message being sent (its [messageId]); a tap on a failed one sends it again. */
class AbsSendingMessageHolder(val messageId: String) {
    companion object {
        @JvmStatic
        fun d(holder: AbsSendingMessageHolder, listener: OnSendingActionListener, view: View?) = listener.onResend(holder.messageId)
    }
}
