// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.feature.chat.command.input

import android.view.View

/** A chat command's chip: a tap removes the command through the handler the SDK gave it. */
class CommandChipView(private val onClick: () -> Unit) {
    /** A task the SDK posted for the chip, which e runs. */
    @JvmField var postedTask: Runnable? = null

    companion object {
        @JvmStatic
        fun e(view: CommandChipView) = view.postedTask?.run()

        @JvmStatic
        fun f(view: CommandChipView, clicked: View?) = view.onClick()
    }
}
