// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.activity.chat

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The chat screen; a tapped quick reply's text is sent as a message (kept in [sentTexts]). */
class ChatActivity : AppCompatActivity() {
    val sentTexts = mutableListOf<String>()

    companion object {
        /** A tap on a quick reply: its [text] is sent. */
        @JvmStatic
        fun H0(activity: ChatActivity, text: String, view: View?) {
            activity.sentTexts.add(text)
        }
    }
}
