// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.feature.lounge.screens.settings

import android.view.View
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView

/**
 * The lounge's settings: a tap on a switch flips it, a tap on a row opens the page of its key through
 * [openPage], a tap on the close button goes to [onClose].
 */
class SettingsScreenView(private val onClose: () -> Unit) {
    companion object {
        /** Where a row's key goes; until the SDK sets it, nowhere. */
        @JvmStatic
        var openPage: (String) -> Unit = {}

        @JvmStatic
        fun c(toggle: ChToggleView, clicked: View?) {
            toggle.isChecked = !toggle.isChecked
        }

        @JvmStatic
        fun h(clicked: View?, key: String) = openPage(key)

        @JvmStatic
        fun e(view: SettingsScreenView, clicked: View?) = view.onClose()
    }
}
