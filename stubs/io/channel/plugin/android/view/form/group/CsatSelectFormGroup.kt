// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.view.form.group

import android.view.View

/** A satisfaction survey's choices: a tap goes to the handler the SDK gave it. */
class CsatSelectFormGroup(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun a(view: CsatSelectFormGroup, clicked: View?) = view.onClick()
    }
}
