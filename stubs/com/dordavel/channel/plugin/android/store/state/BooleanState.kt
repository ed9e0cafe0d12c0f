// Stand-in for the ChannelIO chat SDK's boolean state (not served on Maven Central), under the
// package name the app uses: a is its update check, true when the value changed.
package com.dordavel.channel.plugin.android.store.state

object BooleanState {
    @JvmStatic
    fun a(oldValue: Boolean?, newValue: Boolean?): Boolean = oldValue != newValue
}
