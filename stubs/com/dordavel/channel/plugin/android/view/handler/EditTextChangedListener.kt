// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the listener of a watched text field.
package com.dordavel.channel.plugin.android.view.handler

interface EditTextChangedListener {
    fun onWatchedTextChanged(text: String)
}
