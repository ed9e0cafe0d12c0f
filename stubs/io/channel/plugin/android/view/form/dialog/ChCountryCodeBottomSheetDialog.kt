// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.view.form.dialog

import android.view.View

/** The country code sheet: a tap on its close button goes to the handler the SDK gave it. */
class ChCountryCodeBottomSheetDialog(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun f(view: ChCountryCodeBottomSheetDialog, clicked: View?) = view.onClick()
    }
}
