// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.view.dialog.bottom_sheet

import android.app.Dialog
import android.content.Context
import android.view.View
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener

/** A bottom sheet of icon buttons: a tap runs the button's listener, then closes the sheet. */
class IconButtonBottomSheetDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun f(dialog: IconButtonBottomSheetDialog, listener: OnIconButtonClickListener, view: View?) {
            listener.onIconButtonClick()
            dialog.dismiss()
        }
    }
}
