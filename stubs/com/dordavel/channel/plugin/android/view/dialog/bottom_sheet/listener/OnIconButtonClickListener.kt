// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener

/** A tap on a bottom sheet's icon button. */
fun interface OnIconButtonClickListener {
    fun onIconButtonClick()
}
