// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.activity.chat.listener.viewholder

/** What a message that failed to send offers on a tap: to send it again. */
fun interface OnSendingActionListener {
    fun onResend(messageId: String)
}
