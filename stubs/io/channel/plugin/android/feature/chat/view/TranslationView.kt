// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.feature.chat.view

import android.view.View

/** A message's translation switch: a tap goes to the handler the SDK gave it. */
class TranslationView(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun a(view: TranslationView, clicked: View?) = view.onClick()
    }
}
