// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package com.dordavel.channel.plugin.android.view.toggle

/** A settings switch: [isChecked] is its state. */
class ChToggleView(var isChecked: Boolean = false)
