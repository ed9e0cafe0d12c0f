// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.presentation.feature.popup.view

import android.view.View

/** A full-screen popup: a tap on its close button goes to the handler the SDK gave it. */
class FullScreenPopupView(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun b(view: FullScreenPopupView, clicked: View?) = view.onClick()
    }
}
