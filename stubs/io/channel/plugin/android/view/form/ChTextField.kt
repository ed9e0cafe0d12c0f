// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.view.form

import android.view.View

/** A form's text field: a tap goes to the handler the SDK gave it. */
class ChTextField(private val onClick: () -> Unit) {
    /** A task the SDK posted for the field, which c runs. */
    @JvmField var postedTask: Runnable? = null

    companion object {
        @JvmStatic
        fun c(view: ChTextField) = view.postedTask?.run()

        @JvmStatic
        fun a(view: ChTextField, clicked: View?) = view.onClick()
    }
}
