// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package io.channel.plugin.android.presentation.common.message.view

import android.view.View
import com.dordavel.channel.plugin.android.model.rest.WebPage
import io.channel.plugin.android.model.api.Button

/** A message bubble: its link buttons and web page preview open their url through [openUrl]. */
class BubbleView(private val openUrl: (String) -> Unit) {
    companion object {
        @JvmStatic
        fun b(view: BubbleView, button: Button, clicked: View?) { button.url?.let(view.openUrl) }

        @JvmStatic
        fun a(webPage: WebPage, view: BubbleView, clicked: View?) = view.openUrl(webPage.url)
    }
}
