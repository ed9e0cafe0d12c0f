// Stand-in for the ChannelIO chat SDK's state callback (not served on Maven Central), under the
// package name the app uses: whether a state's new value counts as an update of the old one.
package com.dordavel.channel.plugin.android.store.callback

interface StateCallback<T> {
    fun updated(oldValue: T?, newValue: T?): Boolean
}
