// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.view.form

import android.view.View

/** A form's check box: a tap goes to the handler the SDK gave it. */
class ChCheckBox(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun a(view: ChCheckBox, clicked: View?) = view.onClick()
    }
}
