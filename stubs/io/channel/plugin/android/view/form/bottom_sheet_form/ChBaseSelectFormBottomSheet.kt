// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.view.form.bottom_sheet_form

import android.view.View

/** A form's select sheet: a tap on its confirm button goes to the handler the SDK gave it. */
class ChBaseSelectFormBottomSheet(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun f(view: ChBaseSelectFormBottomSheet, clicked: View?) = view.onClick()
    }
}
