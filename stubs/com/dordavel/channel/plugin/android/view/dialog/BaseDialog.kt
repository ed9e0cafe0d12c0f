// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

/** The SDK's dialog: a tap on one of its buttons runs the button's listener, then closes it. */
open class BaseDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun a(dialog: BaseDialog, listener: View.OnClickListener, view: View?) {
            listener.onClick(view)
            dialog.dismiss()
        }
    }
}
