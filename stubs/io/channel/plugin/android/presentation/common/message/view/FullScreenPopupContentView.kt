// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package io.channel.plugin.android.presentation.common.message.view

import android.view.View
import com.dordavel.channel.plugin.android.model.rest.WebPage
import io.channel.plugin.android.model.api.Button

/** A full-screen popup message: its web page preview and link buttons open their url through [openUrl]. */
class FullScreenPopupContentView(private val openUrl: (String) -> Unit, private val onClose: () -> Unit = {}) {
    companion object {
        @JvmStatic
        fun c(webPage: WebPage, view: FullScreenPopupContentView, clicked: View?) = view.openUrl(webPage.url)

        @JvmStatic
        fun a(view: FullScreenPopupContentView, button: Button, clicked: View?) { button.url?.let(view.openUrl) }

        /** A tap on the popup's close button (ui.viewclick.ViewClickListener): [onClose]. */
        @JvmStatic
        fun b(view: FullScreenPopupContentView, clicked: View?) = view.onClose()
    }
}
