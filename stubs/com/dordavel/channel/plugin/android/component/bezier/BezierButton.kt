// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.component.bezier

import android.content.Context
import android.view.View
import com.dordavel.channel.plugin.android.open.option.Language

/** The SDK's rounded button: a tap goes on to the listener that the SDK gave it, with the button. */
class BezierButton(context: Context) : View(context) {
    var language: Language? = null
        private set

    companion object {
        @JvmStatic
        fun c(button: BezierButton, listener: View.OnClickListener, view: View?) = listener.onClick(button)

        /** The chat's language changed: the button keeps it (the stand-in draws no text). */
        @JvmStatic
        fun onLanguageChanged(button: BezierButton, language: Language) {
            button.language = language
        }
    }
}
