// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) and auth.ApiDispatcher call.
package com.dordavel.channel.plugin.android.activity.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The chat screen; a tapped quick reply's text is sent as a message (kept in [sentTexts]). */
class ChatActivity : AppCompatActivity() {
    val sentTexts = mutableListOf<String>()

    /** A task the SDK posted for the screen, which M0 runs. */
    @JvmField var postedTask: Runnable? = null

    companion object {
        @JvmStatic
        fun M0(activity: ChatActivity) = activity.postedTask?.run()

        /** A tap on a quick reply: its [text] is sent. */
        @JvmStatic
        fun H0(activity: ChatActivity, text: String, view: View?) {
            activity.sentTexts.add(text)
        }

        /** The chat id kept in the screen's saved state. */
        @JvmStatic
        fun S0(savedState: Bundle): String? = savedState.getString("chatId")

        /** The chat id that the starting intent names. */
        @JvmStatic
        fun j0(intent: Intent): String? = intent.getStringExtra("chatId")

        /** The message text that the starting intent carries. */
        @JvmStatic
        fun x0(intent: Intent): String? = intent.getStringExtra("message")
    }
}
